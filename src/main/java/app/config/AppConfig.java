/*
 * Compile-time constants for a release build, with debug switched off.
 */
package app.config;

public final class AppConfig {


    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String BASE_PACKAGE = "com.chad.library.adapter4";
}
