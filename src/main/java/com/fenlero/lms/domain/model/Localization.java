package com.fenlero.lms.domain.model;

import lombok.Data;

/**
 * A language the app can be switched to: display name, locale code and map (MAR) code.
 */
@Data
public class Localization {

    private String name;
    private String code;
    private String marCode;
}
