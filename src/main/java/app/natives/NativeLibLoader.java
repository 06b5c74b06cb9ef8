package app.natives;

import java.io.File;

/**
 * Checks a native library file before it is loaded from a path.
 */
public class NativeLibLoader {
    public static final NativeLibLoader instance = new NativeLibLoader();

    public static NativeLibLoader getInstance() {
        return instance;
    }

    /**
     * Throws UnsatisfiedLinkError when path names no readable file.
     */
    public void preload(String path) {
        File file = new File(path);
        // A directory or unreadable file fails here with the same error type that a failed load
        // raises.
        if (!file.isFile() || !file.canRead()) {
            throw new UnsatisfiedLinkError("native library not found: " + path);
        }
    }
}
