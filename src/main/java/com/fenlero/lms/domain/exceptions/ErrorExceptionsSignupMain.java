/*
 * Exception carrying a list of ErrorSignupModel entries, each with only a message.
 */
package com.fenlero.lms.domain.exceptions;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ErrorExceptionsSignupMain extends Exception {

    private List<ErrorSignupModel> errors;
}
