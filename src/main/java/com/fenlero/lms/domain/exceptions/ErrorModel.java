/*
 * One error entry: code, fields text and message, all kept as strings.
 */
package com.fenlero.lms.domain.exceptions;

import lombok.Data;

@Data
public class ErrorModel {

    private String code;
    private String fields;
    private String message;
}
