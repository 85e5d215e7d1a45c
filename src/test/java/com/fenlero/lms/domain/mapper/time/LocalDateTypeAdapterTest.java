/*
 * Checks LocaleDate's Gson mapping in two ways. A Gson with LocalDateTypeAdapter registered writes
 * a value as one string and reads it back. A plain Gson reads PickupPoint with no adapter
 * registered, so its date fields must bring their own, and a JSON null becomes a null field.
 */
package com.fenlero.lms.domain.mapper.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/** Dates travel as the app shows and enters them: "dd.MM.yyyy HH:mm". */
public class LocalDateTypeAdapterTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(LocaleDate.class, LocalDateTypeAdapter.create())
            .create();

    @Test
    public void roundTripKeepsTheEnteredDate() {
        LocaleDate entered = LocaleDate.create("05.03.2024 14:30");

        String json = gson.toJson(entered, LocaleDate.class);
        LocaleDate back = gson.fromJson(json, LocaleDate.class);

        assertEquals("\"05.03.2024 14:30\"", json);
        // Equality after the round trip shows parsing loses nothing; getDate and getTime return
        // the two halves, 05.03.2024 and 14:30.
        assertEquals(entered, back);
        assertEquals("05.03.2024", back.getDate());
        assertEquals("14:30", back.getTime());
    }

    @Test
    public void fieldAdapterReadsServerDatesAndNulls() {
        PickupPoint point = new Gson().fromJson(
                "{\"fromTime\":\"31.12.2023 08:05\",\"toTime\":null}", PickupPoint.class);

        assertEquals("31.12.2023", point.getFromTime().getDate());
        assertEquals("08:05", point.getFromTime().getTime());
        // A JSON null gives a null field, not an empty LocaleDate.
        assertNull(point.getToTime());
    }
}
