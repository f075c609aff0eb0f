/*
 * Bounds a LinkedHashMap at maxSize entries, evicting the eldest entry after any insertion that
 * pushes size above maxSize.
 */
package app.download.remote;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, T> extends LinkedHashMap<K, T> {

    public int maxSize;

    public LruCache(int initialCapacity, int maxSize) {
        // Access order makes the eldest entry the least recently used one.
        super(initialCapacity, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, T> eldest) {
        return (size() > maxSize);
    }

    public LruCache(int initialCapacity, int maxSize, boolean accessOrder) {
        super(initialCapacity, 0.75f, accessOrder);
        this.maxSize = maxSize;
    }
}
