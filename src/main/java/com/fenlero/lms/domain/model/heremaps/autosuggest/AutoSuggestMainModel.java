/*
 * Holds a list of this package's autosuggest Result, not the heremaps one.
 */
package com.fenlero.lms.domain.model.heremaps.autosuggest;

import java.util.List;

import lombok.Data;

@Data
public class AutoSuggestMainModel {

    private List<Result> results;
}
