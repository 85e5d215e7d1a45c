package com.cynevex.support.android.device.mvp.ui;

/**
 * Base Presenter attached to a screen
 *
 * @param <View> the screen this presenter drives
 */
public abstract class Presenter<View extends Contract.View> implements Contract.Presenter {

    private View view;

    /**
     * @param view the screen component for this Presenter
     */
    public void takeView(View view) {
        this.view = view;
    }

    /**
     * Releases the view if it is the one attached to this Presenter
     */
    public void dropView(View view) {
        // Compared by identity, so dropping a stale instance never clears a newer one.
        if (this.view == view) {
            this.view = null;
        }
    }

    /**
     * @return the attached screen, or null when none is attached
     */
    public View getView() {
        return view;
    }
}
