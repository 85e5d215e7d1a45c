// Stand-in for the HERE SDK (not served here): the outcome of a search request.
package com.here.android.mpa.search;

public enum ErrorCode {
    NONE,
    /** The place list holds nothing to answer with. */
    NOT_FOUND
}
