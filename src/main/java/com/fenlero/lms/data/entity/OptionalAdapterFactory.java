/*
 * Gson factory that reads and writes Guava Optional fields by wrapping the adapter Gson already
 * has for the inner type: create picks that adapter from the field's type argument, and
 * OptionalAdapter maps JSON null to absent and back.
 */
package com.fenlero.lms.data.entity;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Maps Guava Optional fields: JSON null reads as Optional.absent(), a value as Optional.of(value);
 * absent writes as null.
 */
public class OptionalAdapterFactory implements TypeAdapterFactory {

    public static OptionalAdapterFactory create() {
        return new OptionalAdapterFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Returning null tells Gson this factory does not handle the type, so Gson asks its next
        // factory.
        if (typeToken.getRawType() != Optional.class) {
            return null;
        }
        Type type = typeToken.getType();
        // For Optional<Integer> the argument is Integer; a raw Optional has none and falls back to
        // Gson's adapter for Object.
        Type valueType = type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        TypeAdapter<Object> valueAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(valueType));
        return (TypeAdapter<T>) new OptionalAdapter(valueAdapter);
    }

    private static class OptionalAdapter extends TypeAdapter<Optional<Object>> {

        private final TypeAdapter<Object> valueAdapter;

        OptionalAdapter(TypeAdapter<Object> valueAdapter) {
            this.valueAdapter = valueAdapter;
        }

        @Override
        public void write(JsonWriter out, Optional<Object> value) throws IOException {
            if (value == null || !value.isPresent()) {
                out.nullValue();
            } else {
                valueAdapter.write(out, value.get());
            }
        }

        @Override
        public Optional<Object> read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                // The null token must be consumed, or the reader stays on it and the next read in
                // the enclosing object fails.
                in.nextNull();
                return Optional.absent();
            }
            // fromNullable covers an inner adapter that yields null, which Optional.of would
            // reject with an exception.
            return Optional.fromNullable(valueAdapter.read(in));
        }
    }
}
