/*
 * Plain data holder, not an exception, wrapping a list of error entries.
 */
package com.fenlero.lms.domain.exceptions;

import java.util.List;

import lombok.Data;

@Data
public class ErrorMainModel {

    private List<ErrorModel> errors;
}
