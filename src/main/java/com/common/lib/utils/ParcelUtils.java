/*
 * Builds a one-line log string for a Parcelable. A Bundle is read entry by entry through its keys,
 * and any other type is read field by field through reflection.
 */
package com.common.lib.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ParcelUtils {

    /**
     * Readable dump of a parcelable for logs: a Bundle's entries, or the object's own instance
     * fields, e.g. "Result{name=x, code=0}".
     */
    public static String dump(Parcelable parcelable) {
        if (parcelable == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(parcelable.getClass().getSimpleName()).append('{');
        if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle) parcelable;
            for (String key : bundle.keySet()) {
                sb.append(key).append('=').append(bundle.get(key)).append(", ");
            }
        } else {
            // Only fields declared on the runtime class itself are listed, not inherited ones, and
            // reflection returns them in no fixed order.
            for (Field field : parcelable.getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // This lets private fields be read. If a read still fails, the field's name is
                // printed with '?' as its value.
                field.setAccessible(true);
                try {
                    sb.append(field.getName()).append('=').append(field.get(parcelable)).append(", ");
                } catch (IllegalAccessException e) {
                    sb.append(field.getName()).append("=?, ");
                }
            }
        }
        // Every entry ends with ", ", so a trailing space means at least one entry was written. An
        // empty Bundle keeps its '{' as the last character and prints "Bundle{}".
        if (sb.charAt(sb.length() - 1) == ' ') {
            sb.setLength(sb.length() - 2);
        }
        return sb.append('}').toString();
    }
}
