/*
 * Exception carrying one error text; getMessage stays null, as no constructor here sets it.
 */
package com.fenlero.lms.domain.exceptions;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ErrorExceptionInternalServerModel extends Exception {

    private String error;
}
