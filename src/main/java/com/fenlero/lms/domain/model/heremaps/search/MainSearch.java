/*
 * Root holding one Results object, which in turn lists Item hits.
 */
package com.fenlero.lms.domain.model.heremaps.search;

import lombok.Data;

@Data
public class MainSearch {

    private Results results;
}
