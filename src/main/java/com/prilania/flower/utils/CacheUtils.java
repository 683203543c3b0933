/*
 * Measures and empties the app's internal and external cache directories. Both operations walk
 * each tree recursively: size adds up the file lengths, and delete removes the contents while
 * leaving the two cache directories in place.
 */
package com.prilania.flower.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) {
        // Bytes from both directories are summed and then divided by 1024; a null external cache
        // directory counts as 0.
        double kb = (size(context.getCacheDir()) + size(context.getExternalCacheDir())) / 1024.0;
        if (kb < 1024) {
            return Math.round(kb) + "KB";
        }
        // For example, 3,145,728 bytes are 3072 KB, which gives "3.00MB", while 500 KB stays
        // "500KB". Locale.US keeps the decimal point a dot.
        return kb < 1024 * 1024 ? String.format(Locale.US, "%.2fMB", kb / 1024)
                : String.format(Locale.US, "%.2fGB", kb / 1024 / 1024);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null) return 0;
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, or for a directory that cannot be listed, and
        // then the entry's own length is counted.
        if (children == null) return file.length();
        long total = 0;
        for (File child : children) total += size(child);
        return total;
    }

    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            delete(child);
            // Each child is emptied first, so a directory can be deleted once its contents are
            // gone.
            child.delete();
        }
    }
}
