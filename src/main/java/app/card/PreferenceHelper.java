/*
 * Wraps Android SharedPreferences in static helpers that open a named private preferences file on
 * every call and read, write or remove one typed entry. Readers catch any exception, such as a
 * null context or a key stored under a different type, print the stack trace and return the
 * caller's default. Writers only skip a null context and let any other exception reach the caller.
 * Writes go through Editor.apply, so in-memory values change at once while the disk write happens
 * asynchronously. putAll bulk-writes ContentValues into the fixed card-quality file by routing
 * each entry through putString.
 */
package app.card;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class PreferenceHelper {
    /**
     * Preferences file name that putAll always writes into; every other helper takes the file name
     * from the caller.
     */
    public static final String cardQualityPrefs = "meg_card_quality";

    public static final String keyUuid = "key_uuid";

    /**
     * Removes every entry of the named file in one edit; a failure such as a null context is
     * printed and swallowed, so the caller gets no signal.
     */
    public static void clear(final Context context, final String prefsName) {
        try {
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .edit()
                    .clear()
                    .apply();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean getBoolean(final Context context,
                                     final String prefsName,
                                     final String key,
                                     final boolean defVal) {

        // If the key holds a value of another type, SharedPreferences throws ClassCastException,
        // which lands in the catch and yields defVal, so a type mismatch reads the same as a
        // missing key.
        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getBoolean(key, defVal);
        } catch (final Exception e) {
            e.printStackTrace();
            return defVal;
        }
    }

    /**
     * Returns the live map that SharedPreferences hands out, which must not be modified, or null
     * rather than an empty map when opening the file fails, so callers must null-check.
     */
    public static Map<String, ?> getAll(final Context context, final String prefsName) {
        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getAll();
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static float getFloat(final Context context,
                                 final String prefsName,
                                 final String key,
                                 final float defVal) {
        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getFloat(key, defVal);
        } catch (final Exception e) {
            e.printStackTrace();
            return defVal;
        }
    }

    public static int getInt(final Context context,
                             final String prefsName,
                             final String key,
                             final int defVal) {

        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getInt(key, defVal);
        } catch (final Exception e) {
            e.printStackTrace();
            return defVal;
        }
    }

    public static String getString(final Context context,
                                   final String prefsName,
                                   final String key,
                                   final String defVal) {
        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getString(key, defVal);
        } catch (final Exception e) {
            e.printStackTrace();
            return defVal;
        }
    }

    public static long getLong(final Context context,
                               final String prefsName,
                               final String key,
                               final long defVal) {

        try {
            return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getLong(key, defVal);
        } catch (final Exception e) {
            e.printStackTrace();
            return defVal;
        }
    }

    /**
     * Unlike the getters there is no try/catch: a null context is skipped silently, but any other
     * exception propagates.
     */
    public static void putBoolean(final Context context,
                                  final String prefsName,
                                  final String key,
                                  final boolean val) {
        if (null != context) {
            final SharedPreferences.Editor editor = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            editor.putBoolean(key, val);
            editor.apply();
        }
    }

    public static void putFloat(final Context context,
                                final String prefsName,
                                final String key,
                                final float val) {
        if (null != context) {
            final SharedPreferences.Editor editor = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            editor.putFloat(key, val);
            editor.apply();
        }
    }

    public static void putInt(final Context context,
                              final String prefsName,
                              final String key,
                              final int val) {
        if (null != context) {
            final SharedPreferences.Editor editor = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            editor.putInt(key, val);
            editor.apply();
        }
    }

    public static void putString(final Context context,
                                 final String prefsName,
                                 final String key,
                                 final String val) {
        if (null != context) {
            final SharedPreferences.Editor editor = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            editor.putString(key, val);
            editor.apply();
        }
    }

    public static void putLong(final Context context,
                               final String prefsName,
                               final String key,
                               final long val) {
        if (null != context) {
            final SharedPreferences.Editor editor = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            editor.putLong(key, val);
            editor.apply();
        }
    }

    /**
     * Stores each ContentValues entry as a string in cardQualityPrefs, so values put in as numbers
     * or booleans can only be read back through getString; an Integer 3 under key "q" is saved as
     * "3".
     */
    public static void putAll(final Context context, final ContentValues values) {
        try {
            final Integer count;
            // Null or empty values leave count at 0 and nothing is written.
            if (null != values && values.size() > 0) {
                count = values.size();
            } else {
                count = 0;
            }

            if (count > 0) {
                final Set<String> sets = values.keySet();
                for (String k : sets) {
                    // Each key gets its own editor and apply instead of one batched edit. A null
                    // value makes toString throw, and the Throwable catch ends the loop silently,
                    // so keys visited after it are not written.
                    putString(context, cardQualityPrefs, k, values.get(k).toString());
                }
            }

        } catch (final Throwable e) {

        }
    }

    /**
     * Removing an absent key leaves the file unchanged; a null context means nothing is removed.
     */
    public static void remove(final Context context, final String prefsName, final String key) {
        if (null != context) {
            final SharedPreferences.Editor editor = context
                    .getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            editor.remove(key);
            editor.apply();
        }
    }
}
