package app.util;

import util.EntryMaps;

import java.util.AbstractMap;
import java.util.Map;

public final class MapUtil {

    /**
     * Builds a one-entry map through EntryMaps.ofEntries; the key and value are passed through
     * as given.
     */
    public static Map singletonMap(Object key, Object value) {
        AbstractMap.SimpleEntry<Object, Object> entry = new AbstractMap.SimpleEntry<>(key, value);
        Map.Entry[] entries = new Map.Entry[]{entry};
        return EntryMaps.ofEntries(entries);
    }

}
