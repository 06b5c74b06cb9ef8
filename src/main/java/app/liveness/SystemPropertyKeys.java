/*
 * Holds a fixed array of eleven property key name strings in a set order.
 */
package app.liveness;

public class SystemPropertyKeys {
    public static final String[] PROPERTY_KEYS = {"RO_SECURE", "RO_HARDWARE", "RO_BUILD_FLAVOR",
            "RO_BUILD_TAGS", "RO_BUILD_TYPE", "RO_PRODUCT_MODEL", "RO_PRODUCT_MANUFACTURER",
            "RO_PRODUCT_BOARD", "RO_BOARD_PLATFORM", "GSM_VERSION_BASEBAND", "Build_FINGERPRINT"};

    public SystemPropertyKeys() {
    }
}
