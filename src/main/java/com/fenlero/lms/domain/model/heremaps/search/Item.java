/*
 * Search hit with id, title, Long distance and a list-of-doubles position.
 */
package com.fenlero.lms.domain.model.heremaps.search;

import java.util.List;

import lombok.Data;

@Data
public class Item {

    private String id;
    private String title;
    private Long distance;
    private List<Double> position;
}
