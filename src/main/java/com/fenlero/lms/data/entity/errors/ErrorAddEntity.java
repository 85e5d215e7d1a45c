/*
 * Holds an error reply's code, fields and message as Guava Optionals and converts them into a
 * domain ErrorModel through map().
 */
package com.fenlero.lms.data.entity.errors;

import com.fenlero.lms.data.entity.ApiResponse;
import com.fenlero.lms.domain.exceptions.ErrorModel;
import com.google.common.base.Optional;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ErrorAddEntity extends ApiResponse {

    private Optional<String> code;
    private Optional<String> fields;
    private Optional<String> message;

    public ErrorModel map() {
        final ErrorModel result = new ErrorModel();
        result.setCode(code.or(""));
        // Code and message fall back to an empty string, but fields is only assigned when present,
        // so ErrorModel keeps its own default otherwise.
        if (fields.isPresent()) {
            result.setFields(fields.or(""));
        }
        result.setMessage(message.or(""));
        return result;
    }
}
