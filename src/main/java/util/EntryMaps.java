package util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a fixed map from key-value entries, keeping their order.
 */
public final class EntryMaps {

    /**
     * The returned map cannot be changed; a key given twice keeps its last value.
     */
    public static <K, V> Map<K, V> ofEntries(Map.Entry<? extends K, ? extends V>... entries) {
        // LinkedHashMap keeps insertion order; a repeated key keeps its first position but takes
        // the later value.
        Map<K, V> map = new LinkedHashMap<>();
        for (Map.Entry<? extends K, ? extends V> entry : entries) {
            map.put(entry.getKey(), entry.getValue());
        }
        // The local map escapes only through this read-only wrapper.
        return Collections.unmodifiableMap(map);
    }
}
