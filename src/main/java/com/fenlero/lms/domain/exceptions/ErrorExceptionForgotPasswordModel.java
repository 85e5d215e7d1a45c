/*
 * Holder for the 401 and 500 forgot-password error types; each extends Exception, so it can be
 * thrown while keeping its parsed errors list.
 */
package com.fenlero.lms.domain.exceptions;

import java.util.List;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

/**
 * Error bodies of the forgot-password call, one class per HTTP status.
 */
public class ErrorExceptionForgotPasswordModel {

    @Getter
    @Setter
    public static class ErrorExceptionForgot401Model extends Exception {
        private List<ErrorModel> errors;
    }

    @Getter
    @Setter
    public static class ErrorExceptionForgot500Model extends Exception {
        private List<ErrorModel> errors;
    }

    /**
     * Inside this class this nested ErrorModel, with only a message, shadows the package-level
     * ErrorModel.
     */
    @Data
    public static class ErrorModel {
        private String message;
    }
}
