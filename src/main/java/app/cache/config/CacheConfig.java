/*
 * Per-item cache settings: key, size limit, retry count and network timeouts.
 */
package app.cache.config;

import android.text.TextUtils;

import app.cache.digest.Md5Util;

public class CacheConfig {
    public String   key;
    public String   fileName;
    public long     currentSize;
    public long     maxSize;
    public boolean  unlimited;
    public String   tag;
    public int      retryCount;
    public int      connectTimeout;
    public int      readTimeout;
    public int      writeTimeout;

    public CacheConfig() {
        this.currentSize = 0L;
        this.maxSize = 300 * 1024L;
        this.unlimited = false;
        this.tag = null;
        this.retryCount = 0;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }

    // Derived lazily from the MD5 of the key.
    public String getFileName() {
        // Cached once non-empty; a null or empty key yields an empty name, which is recomputed on
        // each call.
        if (TextUtils.isEmpty(fileName)) {
            fileName = Md5Util.md5Hex(key);
        }
        return fileName;
    }

    /**
     * Equality passes: with the 307200 default, 307200 is within and 307201 is not, unless
     * unlimited is set.
     */
    public boolean isWithinLimit() {
        if (unlimited) return true;
        return currentSize <= maxSize;
    }
}
