package com.cynevex.support.android.device.mvp.service;

import android.app.Application;
import android.content.Context;

/**
 * Base Presenter attached to a Service
 * @param <Service> the Service contract interface
 */
@SuppressWarnings("unchecked")
public abstract class Presenter<Service extends Contract.Service>
        implements Contract.Presenter {

    private Service service;

    /**
     *
     * @param service the Service instance component for this Presenter
     */
    public void takeService(Service service) {
        this.service = service;
    }

    /**
     * Releases the service if it is the one attached to this Presenter
     */
    public void dropService(Service service) {
        // Compared by identity, so dropping a stale instance never clears a newer one.
        if (this.service == service) {
            this.service = null;
        }
    }

    public Service getService() {
        return service;
    }

    protected final boolean hasService() {
        return service != null;
    }

    /**
     * @return android.app.Service context
     */
    public Context getContext() {
        // With no service attached, service.getClass() throws NullPointerException instead of
        // UnsupportedOperationException.
        if (!(service instanceof Context)) {
            throw new UnsupportedOperationException(String.format(
                    "Service type is not supported, type is %1$s",
                    service.getClass().toString()));
        }
        return (Context) service;
    }

    /**
     * @return Application context
     */
    public Application getApplication() {
        // The cast throws ClassCastException if the application context is not an
        // android.app.Application.
        return (Application) getContext().getApplicationContext();
    }
}
