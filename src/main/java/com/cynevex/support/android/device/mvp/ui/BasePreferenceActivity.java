/*
 * Preference screen variant of the presenter base. It attaches the view in onCreate and mirrors
 * only create, resume, pause and destroy to a Contract.Lifecycle presenter. start, stop,
 * saveInstance and updateConfiguration are never called from here.
 */
package com.cynevex.support.android.device.mvp.ui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import javax.inject.Inject;

/**
 * Preference screen that attaches itself to its injected presenter.
 * The presenter must be injected before super.onCreate().
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class BasePreferenceActivity<P extends Presenter> extends PreferenceActivity implements Contract.View {

    @Inject
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The field is null when no injector ran, and then every presenter hook is skipped.
        if (presenter != null) {
            presenter.takeView(this);
            if (presenter instanceof Contract.Lifecycle) {
                ((Contract.Lifecycle) presenter).initialize(savedInstanceState);
            }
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
        // Pause reaches the presenter before super, while the screen is still resumed.
        if (presenter instanceof Contract.Lifecycle) {
            ((Contract.Lifecycle) presenter).pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            if (presenter instanceof Contract.Lifecycle) {
                ((Contract.Lifecycle) presenter).destroy();
            }
            // The view is dropped after destroy so the presenter can use it during destroy.
            presenter.dropView(this);
        }
        super.onDestroy();
    }
}
