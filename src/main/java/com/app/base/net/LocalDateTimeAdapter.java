/*
 * Gson adapter that maps LocalDateTime to and from a single pattern string, both ways.
 */
package com.app.base.net;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Reads and writes LocalDateTime as "yyyy-MM-dd HH:mm:ss"; JSON null stays null.
 */
public class LocalDateTimeAdapter extends TypeAdapter<LocalDateTime> {

    /**
     * DateTimeFormatter is immutable and thread-safe, so one shared instance serves every call.
     */
    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void write(JsonWriter out, LocalDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(FORMATTER.format(value));
        }
    }

    @Override
    public LocalDateTime read(JsonReader in) throws IOException {
        // The null token must be consumed, or the reader would still sit on it for the next read.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // Any other shape, such as a 'T' separator or missing seconds, throws
        // DateTimeParseException.
        return LocalDateTime.parse(in.nextString(), FORMATTER);
    }
}
