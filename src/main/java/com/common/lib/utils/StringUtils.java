package com.common.lib.utils;

public class StringUtils {

    /**
     * Replaces the characters from start (inclusive) to end (exclusive) with '*', e.g.
     * mask("13812345678", 3, 7) gives "138****5678". The range is cut to the text's length; null
     * stays null.
     */
    public static String mask(String text, int start, int end) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text);
        // A start below 0 counts as 0 and an end past the text counts as its length. A start at or
        // past end masks nothing.
        for (int i = Math.max(start, 0); i < Math.min(end, text.length()); i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }
}
