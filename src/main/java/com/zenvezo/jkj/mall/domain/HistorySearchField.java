package com.zenvezo.jkj.mall.domain;

import java.util.Objects;

/**
 * A past search word, kept in the local cache. Two entries are equal when their words are, so a
 * repeated search is not stored twice.
 */
public class HistorySearchField {
    private String text;

    public HistorySearchField(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Only the word is compared, so two nulls are equal. hashCode matches, so sets and list
        // removal treat a repeat as one entry.
        return Objects.equals(text, ((HistorySearchField) o).text);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(text);
    }
}
