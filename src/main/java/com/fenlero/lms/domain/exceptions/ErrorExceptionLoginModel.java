/*
 * Groups the exceptions for 401, 403 and 500 login failures; each holds one error text and a list
 * of the package-level ErrorModel entries with code, fields and message, since no nested
 * ErrorModel is declared here.
 */
package com.fenlero.lms.domain.exceptions;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Error bodies of the login call, one class per HTTP status.
 */
public class ErrorExceptionLoginModel {

    @Getter
    @Setter
    public static class ErrorExceptionLogin401Model extends Exception {
        private String error;
        private List<ErrorModel> errors;
    }

    @Getter
    @Setter
    public static class ErrorExceptionLogin403Model extends Exception {
        private String error;
        private List<ErrorModel> errors;
    }

    @Getter
    @Setter
    public static class ErrorExceptionLogin500Model extends Exception {
        private String error;
        private List<ErrorModel> errors;
    }
}
