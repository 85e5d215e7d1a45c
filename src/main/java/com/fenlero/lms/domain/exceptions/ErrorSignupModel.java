/*
 * Error entry holding only a message, with Lombok getters, setters and equality.
 */
package com.fenlero.lms.domain.exceptions;

import lombok.Data;

@Data
public class ErrorSignupModel {

    private String message;
}
