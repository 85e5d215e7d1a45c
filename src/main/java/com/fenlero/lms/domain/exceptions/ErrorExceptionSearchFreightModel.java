/*
 * Same fields as ErrorExceptionModel but its own type, so a catch or an instanceof check can tell
 * freight-search errors apart.
 */
package com.fenlero.lms.domain.exceptions;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ErrorExceptionSearchFreightModel extends Exception {

    private String error;
    private List<ErrorModel> errors;
}
