/*
 * Turns any map into JSON text using a new Gson instance on each call.
 */
package com.common.lib.utils;

import com.google.gson.Gson;

import java.util.Map;

public class MapUtils {

    public static String toJsonString(Map<?, ?> map) {
        return new Gson().toJson(map);
    }
}
