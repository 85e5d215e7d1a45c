/*
 * Base activity that binds an injected presenter to the activity lifecycle. onCreate attaches the
 * view, and when the presenter also implements Contract.Lifecycle each later callback is mirrored
 * to it. Calls into the presenter follow super on the way up (create, start, resume, save,
 * configuration) and precede super on the way down (pause, stop, destroy). A null presenter turns
 * every hook into a plain pass-through.
 */
package com.cynevex.support.android.device.mvp.ui;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

/**
 * Activity that attaches itself to its injected presenter and forwards its lifecycle to it.
 * The presenter must be injected before super.onCreate().
 */
@SuppressWarnings("unchecked")
public abstract class BaseActivity<P extends Presenter> extends AppCompatActivity implements Contract.View {

    @Inject
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The field is still null if no injector ran before this point; in that case nothing is
        // attached and no presenter hook fires later.
        if (presenter != null) {
            presenter.takeView(this);
            // Lifecycle is optional. A presenter that only needs the view attached skips every
            // callback below.
            if (presenter instanceof Contract.Lifecycle) {
                ((Contract.Lifecycle) presenter).initialize(savedInstanceState);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).resume();
        }
    }

    @Override
    protected void onPause() {
        // The presenter pauses while the activity is still in its resumed state, before super
        // tears that down.
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).pause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).stop();
        }
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Whatever the presenter writes into outState comes back as savedInstanceState in
        // initialize when the activity is recreated.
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
    protected void onDestroy() {
        // The presenter is destroyed while the activity is still intact.
        if (presenter != null) {
            if (presenter instanceof Contract.Lifecycle) {
                ((Contract.Lifecycle) presenter).destroy();
            }
            // The view is dropped after destroy so the presenter can still reach it during
            // destroy. dropView leaves a different attached view alone.
            presenter.dropView(this);
        }
        super.onDestroy();
    }
}
