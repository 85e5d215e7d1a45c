/*
 * List of search Item entries, null until assigned or deserialized.
 */
package com.fenlero.lms.domain.model.heremaps.search;

import java.util.List;

import lombok.Data;

@Data
public class Results {

    private List<Item> items;
}
