/*
 * Pairs freight status codes 1 to 3 with constants and string resource titles; getStatus matches a
 * code to its constant and returns null for anything else, such as 4.
 */
package com.fenlero.lms.mvp.models;

import com.fenlero.lms.R;

public enum StatusFreight {
    OUTDATED(1, R.string.outdated),
    AVAILABLE(2, R.string.available),
    TAKEN(3, R.string.taken),
    ;

    private int status;
    private int title;

    StatusFreight(int status, int title) {
        this.status = status;
        this.title = title;
    }

    public static final StatusFreight getStatus(int status) {
        if (status == OUTDATED.status)
            return OUTDATED;
        if (status == AVAILABLE.status)
            return AVAILABLE;
        if (status == TAKEN.status)
            return TAKEN;
        return null;
    }
}
