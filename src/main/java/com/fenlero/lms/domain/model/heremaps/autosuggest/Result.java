/*
 * Title, vicinity and a position given as a list of doubles.
 */
package com.fenlero.lms.domain.model.heremaps.autosuggest;

import java.util.List;

import lombok.Data;

@Data
public class Result {

    private String title;
    private String vicinity;
    private List<Double> position;
}
