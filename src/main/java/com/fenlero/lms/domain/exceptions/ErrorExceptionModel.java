/*
 * General exception holding one error text plus a list of entries with code, fields and message.
 */
package com.fenlero.lms.domain.exceptions;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ErrorExceptionModel extends Exception {

    private String error;
    private List<ErrorModel> errors;
}
