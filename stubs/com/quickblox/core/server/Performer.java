// Stand-in for the QuickBlox SDK (not served here): a request to the in-memory chat service, answered on the main looper.
package com.quickblox.core.server;

import android.os.Bundle;

import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class Performer<T> {

    /** The work of one request; it may put extra answer values into params. */
    public interface Call<T> {
        T run(Bundle params) throws QBResponseException;
    }

    private final Call<T> call;
    private final Bundle params;

    public Performer(Call<T> call) {
        this(call, new Bundle());
    }

    public Performer(Call<T> call, Bundle params) {
        this.call = call;
        this.params = params == null ? new Bundle() : params;
    }

    public void performAsync(final QBEntityCallback<T> callback) {
        T result = null;
        QBResponseException error = null;
        try {
            result = call.run(params);
        } catch (QBResponseException e) {
            error = e;
        }
        final T answer = result;
        final QBResponseException failure = error;
        ChatServer.post(() -> {
            if (failure != null) {
                callback.onError(failure);
            } else {
                callback.onSuccess(answer, params);
            }
        });
    }
}
