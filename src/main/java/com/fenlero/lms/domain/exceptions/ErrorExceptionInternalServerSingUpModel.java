/*
 * One error entry with only a message text, with Lombok accessors and equality.
 */
package com.fenlero.lms.domain.exceptions;

import lombok.Data;

@Data
public class ErrorExceptionInternalServerSingUpModel {

    private String message;
}
