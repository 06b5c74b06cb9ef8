/*
 * Turns a single key-value pair into a raw-typed map by handing a one-entry array to
 * EntryMaps.ofEntries.
 */
package app.tracking;

import java.util.AbstractMap;
import java.util.Map;

import util.EntryMaps;

/**
 * 把两个元素作为键值对盛载返回
 *
 */
public final class MapOfEntryPair {
    public static Map of(Object name1, Object value1) {
        return EntryMaps.ofEntries(
                new Map.Entry[]{
                        new AbstractMap.SimpleEntry<>(name1, value1)
                }
        );
    }
}
