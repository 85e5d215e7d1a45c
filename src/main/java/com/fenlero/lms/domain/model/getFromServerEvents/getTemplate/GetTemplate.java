/*
 * Holds one string-to-string header map, null until set.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getTemplate;

import java.util.Map;

import lombok.Data;

@Data
public class GetTemplate {

    private Map<String, String> headerMap;
}
