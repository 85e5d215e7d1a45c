/*
 * List of Result entries, the step between Response and Location.
 */
package com.fenlero.lms.domain.model.heremaps;

import java.util.List;

import lombok.Data;

@Data
public class View {

    private List<Result> result;
}
