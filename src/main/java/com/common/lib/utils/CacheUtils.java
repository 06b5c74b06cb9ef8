/*
 * init must run before any other method, since every call goes through the static
 * SharedPreferences it sets. Writes use apply, so they return at once and reach disk
 * asynchronously. The typed getters each read one type, get returns whatever type was stored, and
 * getObject and getList decode JSON written by put.
 */
package com.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Key-value cache kept in SharedPreferences, so values survive app restarts. Strings, booleans,
 * numbers are stored as they are; any other value is stored as its JSON text.
 */
public class CacheUtils {
    private static final String NAME = "app_cache";
    private static final Gson GSON = new Gson();
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // A null value deletes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Other types, including Double, Short and collections, fall through to JSON text.
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    /**
     * Returns the value as stored (an object put as JSON comes back as its JSON text), or defValue
     * when the key is absent.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defValue) {
        Object value = sp.getAll().get(key);
        // The cast is unchecked. If defValue's type differs from the stored one, say an Integer
        // stored and a String default, the ClassCastException surfaces at the caller.
        return value == null ? defValue : (T) value;
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        // SharedPreferences throws ClassCastException if the key holds another type.
        return sp.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        // Null when the key is absent; text that is not valid JSON for clazz makes Gson throw.
        return json == null ? null : GSON.fromJson(json, clazz);
    }

    public static <T> List<T> getList(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        // TypeToken.getParameterized builds List<clazz> at run time, so elements decode as clazz
        // rather than as Gson's default maps.
        return json == null ? null : GSON.<List<T>>fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
