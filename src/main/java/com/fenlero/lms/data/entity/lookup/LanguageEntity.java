/*
 * Holds one language lookup record: a numeric id plus a code and a language name, each kept in a
 * Guava Optional.
 */
package com.fenlero.lms.data.entity.lookup;

import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LanguageEntity {

    private long id;
    private Optional<String> code;
    private Optional<String> language;

}
