package com.fenlero.lms.domain.model.heremaps.autosuggest;

import lombok.Data;

@Data
public class Result {

    private String title;
    private String vicinity;
}
