package com.cynevex.support.android.device.mvp.ui;

import android.content.res.Configuration;
import android.os.Bundle;

/**
 * MVP contract between a screen (activity or fragment) and its presenter.
 */
public interface Contract {

    interface View {
    }

    interface Presenter {
    }

    /**
     * Screen lifecycle forwarded to a presenter that implements it.
     */
    interface Lifecycle {

        void initialize(Bundle state);

        void saveInstance(Bundle state);

        void start();

        void stop();

        void resume();

        void pause();

        void destroy();

        void updateConfiguration(Configuration configuration);
    }
}
