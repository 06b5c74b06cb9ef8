package cache;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and empties the app's cache folders: the internal cache (which also holds the image
 * cache) and the external one when there is one.
 */
public class CacheManager {

    private final Context context;

    private CacheManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Holds only the application's context, so a new one each time: the folders are those of the
     * application running now.
     */
    public static CacheManager getInstance(Context context) {
        return new CacheManager(context);
    }

    /**
     * Total size of the cache folders for display, e.g. "0B", "12.5KB" or "3.2MB".
     */
    public String getCacheSize() {
        // A missing external cache (null) counts as 0 bytes.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay. Throws when a
     * file cannot be deleted.
     */
    public void clearCache() {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null for an unreadable folder; such a folder counts as empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subfolders are emptied first, because File.delete fails on a folder that is not
            // empty.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            // A failed delete is an error only if the file is still there; a file already gone is
            // skipped.
            if (!child.delete() && child.exists()) {
                throw new IllegalStateException("Cannot delete " + child);
            }
        }
    }

    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        // Divides at least once, so 1536 bytes gives "1.5KB" and 1048576 gives "1.0MB". It stops
        // at TB, so larger sizes show as thousands of TB.
        do {
            value /= 1024;
            unit++;
        } while (value >= 1024 && unit < units.length - 1);
        // Locale.US keeps the decimal point a dot whatever the device locale.
        return String.format(Locale.US, "%.1f%s", value, units[unit]);
    }
}
