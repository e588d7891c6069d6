/*
 * Rebuilds a LimitedDiscCache's bookkeeping from disk: it sums getSize over every file in cacheDir
 * into cacheSize and records each file's last-modified time in lastUsageDates.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.LimitedDiscCache;

import java.io.File;

/**
 * Runnable for calculating size of the cached files
 */
public class CacheSizeCalculator implements Runnable {
    public final LimitedDiscCache cache;

    public CacheSizeCalculator(LimitedDiscCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        File[] cachedFiles = cache.cacheDir.listFiles();
        // listFiles returns null when the directory is missing or unreadable, and then cacheSize
        // is left untouched.
        if (cachedFiles != null) {
            int size = 0;
            for (File cachedFile : cachedFiles) {
                size += cache.getSize(cachedFile);
                cache.lastUsageDates.put(cachedFile, cachedFile.lastModified());
            }
            cache.cacheSize.set(size);
        }
    }
}
