/*
 * Base fragment that binds an injected presenter to the fragment lifecycle. It attaches the view
 * and calls initialize in onViewCreated rather than onCreate, so a fragment whose view is
 * recreated runs attach and initialize again, while destroy and dropView run only once, in
 * onDestroy. Calls into the presenter follow super going up and precede super going down.
 */
package com.cynevex.support.android.device.mvp.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

/**
 * Fragment that attaches itself to its injected presenter and forwards its lifecycle to it.
 * Fragments inject in onCreate, so the presenter is attached once the view is created.
 */
@SuppressWarnings("unchecked")
public abstract class BaseFragment<P extends Presenter> extends Fragment implements Contract.View {

    @Inject
    protected P presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The field is null if injection did not happen in onCreate, and then every presenter hook
        // is skipped.
        if (presenter != null) {
            presenter.takeView(this);
            // Called on every view creation, so a presenter should tolerate initialize running
            // more than once per fragment instance.
            if (presenter instanceof Contract.Lifecycle) {
                ((Contract.Lifecycle) presenter).initialize(savedInstanceState);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).resume();
        }
    }

    @Override
    public void onPause() {
        // The presenter pauses before super.onPause, while the fragment is still resumed.
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).pause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).stop();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Whatever the presenter writes here is the bundle onViewCreated later passes to
        // initialize.
        super.onSaveInstanceState(outState);
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).saveInstance(outState);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).updateConfiguration(newConfig);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter keeps this fragment as its view until onDestroy, past any onDestroyView.
        if (presenter != null) {
            if (presenter instanceof Contract.Lifecycle) {
                ((Contract.Lifecycle) presenter).destroy();
            }
            // Dropped after destroy, so the presenter's destroy can still use the view.
            presenter.dropView(this);
        }
        super.onDestroy();
    }
}
