/*
 * Same envelope shape as ApiResponse, but status is an Optional of Integer rather than String. The
 * class and its nested Error type can each be made through Lombok's builder, the all-arguments
 * constructor or the empty constructor.
 */
package com.fenlero.lms.data.entity;

import com.google.common.base.Optional;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ApiResponseNotLogin {

    /**
     * These fields have package access rather than private. Any field the builder does not set
     * stays null.
     */
    Optional<Integer> status;
    Optional<String> message;
    Optional<String> error;
    Optional<List<Error>> errors;

    @Data
    @Builder
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Error {
        private Optional<Integer> code;
        private Optional<String> fields;
        private Optional<String> message;
    }
}
