/*
 * Build constants for this library: release build type, debug off, fixed package name.
 */
package fenvalin;

public final class FenvaLinConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.donkingliang.fenvalin";
    public static final String BUILD_TYPE = "release";
}
