package app.util;

import collection.MapBuilder;

import java.util.AbstractMap;
import java.util.Map;

public final class MapUtil {

    /**
     * Builds a one-entry map through MapBuilder.fromEntries; the key and value are passed through
     * as given.
     */
    public static Map singletonMap(Object key, Object value) {
        AbstractMap.SimpleEntry<Object, Object> entry = new AbstractMap.SimpleEntry<>(key, value);
        Map.Entry[] entries = new Map.Entry[]{entry};
        return MapBuilder.fromEntries(entries);
    }

}
