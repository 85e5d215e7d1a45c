// Stand-in for the QuickBlox SDK (not served here): error answer of a request.
package com.quickblox.core.exception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class QBResponseException extends Exception {
    private final List<String> errors;

    public QBResponseException(String error) {
        super(error);
        this.errors = new ArrayList<>(Collections.singletonList(error));
    }

    public List<String> getErrors() {
        return errors;
    }
}
