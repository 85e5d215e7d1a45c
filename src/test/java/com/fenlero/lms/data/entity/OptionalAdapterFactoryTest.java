/*
 * Builds one Gson with OptionalAdapterFactory and maps TimeStamp through it in both directions.
 * Reading covers a present string and a JSON null; writing covers a present and an absent field.
 */
package com.fenlero.lms.data.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/** Guava Optional fields read null as absent and write absent as nothing. */
public class OptionalAdapterFactoryTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(OptionalAdapterFactory.create())
            .create();

    @Test
    public void readsValuesAndNulls() {
        TimeStamp stamp = gson.fromJson("{\"createdTime\":\"2024-01-02 10:00:00\",\"modifiedTime\":null}", TimeStamp.class);

        assertEquals("2024-01-02 10:00:00", stamp.getCreatedTime().get());
        assertFalse(stamp.getModifiedTime().isPresent());
    }

    @Test
    public void writesAbsentAsMissing() {
        TimeStamp stamp = new TimeStamp();
        stamp.setCreatedTime(Optional.of("x"));
        stamp.setModifiedTime(Optional.<String>absent());

        // Only createdTime appears; an absent modifiedTime produces neither a key nor a null.
        assertEquals("{\"createdTime\":\"x\"}", gson.toJson(stamp));
    }
}
