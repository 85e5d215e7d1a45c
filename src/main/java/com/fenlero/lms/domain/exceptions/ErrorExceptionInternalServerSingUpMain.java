/*
 * Exception that carries a list of sign-up error entries, each holding only a message.
 */
package com.fenlero.lms.domain.exceptions;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ErrorExceptionInternalServerSingUpMain extends Exception {

    private List<ErrorExceptionInternalServerSingUpModel> errors;
}
