/*
 * Build constants for this library: release build type, debug off, fixed package name.
 */
package device;

public final class DeviceLibConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zy.devicelibrary";
    public static final String BUILD_TYPE = "release";
}
