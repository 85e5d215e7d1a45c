/*
 * Pairs numeric status codes 1 to 4 with constants and string resource titles. getStatus compares
 * the code with each constant in turn and returns null for any code that does not match, such as 0
 * or 5.
 */
package com.fenlero.lms.mvp.models;

import com.fenlero.lms.R;

public enum StatusEmptySpace {
    BLOCKED(1, R.string.blocked),
    ACTIVE(2, R.string.active),
    IN_PROGRESS(3, R.string.inprogress),
    PENDING(4, R.string.pending),
    ;

    private int status;
    private int title;

    StatusEmptySpace(int status, int title) {
        this.status = status;
        this.title = title;
    }

    public static final StatusEmptySpace getStatus(int status) {
        if (status == BLOCKED.status)
            return BLOCKED;
        if (status == ACTIVE.status)
            return ACTIVE;
        if (status == IN_PROGRESS.status)
            return IN_PROGRESS;
        if (status == PENDING.status)
            return PENDING;
        return null;
    }
}
