/*
 * Gson adapter that writes a LocaleDate's date-time as formatted text and reads text back through
 * LocaleDate.create; a null value or date-time is written as JSON null, and JSON null or empty
 * text reads as null.
 */
package com.fenlero.lms.domain.mapper.time;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads and writes a LocaleDate as text in LocaleDate.DATE_FORMAT ("dd.MM.yyyy HH:mm", default zone).
 */
public class LocalDateTypeAdapter extends TypeAdapter<LocaleDate> {

    public static LocalDateTypeAdapter create() {
        return new LocalDateTypeAdapter();
    }

    @Override
    public void write(JsonWriter out, LocaleDate value) throws IOException {
        if (value == null || value.getDateTime() == null) {
            out.nullValue();
            return;
        }
        // Both directions hold the lock on the shared DATE_FORMAT, so parallel Gson calls on
        // different threads never use it at once.
        synchronized (LocaleDate.DATE_FORMAT) {
            out.value(LocaleDate.DATE_FORMAT.format(value.getDateTime()));
        }
    }

    @Override
    public LocaleDate read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // nextNull consumes the null token; returning without it would leave the reader stuck
            // on that token.
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        // An empty string maps to null instead of reaching the parser.
        if (text.isEmpty()) {
            return null;
        }
        synchronized (LocaleDate.DATE_FORMAT) {
            return LocaleDate.create(text);
        }
    }
}
