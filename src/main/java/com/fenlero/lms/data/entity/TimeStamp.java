/*
 * Holds created and modified time strings in Guava Optionals, each null until set.
 */
package com.fenlero.lms.data.entity;

import com.google.common.base.Optional;

import lombok.Data;

@Data
public class TimeStamp {

    private Optional<String> createdTime;
    private Optional<String> modifiedTime;
}
