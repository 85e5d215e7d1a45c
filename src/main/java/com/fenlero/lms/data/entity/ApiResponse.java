/*
 * Response envelope holding a status, message, error text and a list of nested field errors, each
 * wrapped in a Guava Optional, with accessors from @Data.
 */
package com.fenlero.lms.data.entity;

import com.google.common.base.Optional;

import java.util.List;

import lombok.Data;

@Data
public class ApiResponse {

    /**
     * These fields have no initializer, so each one is null rather than an absent Optional until
     * it is set.
     */
    private Optional<String> status;
    private Optional<String> message;
    private Optional<String> error;
    private Optional<List<Error>> errors;

    @Data
    public static class Error {
        private Optional<Integer> code;
        private Optional<String> fields;
        private Optional<String> message;
    }
}
