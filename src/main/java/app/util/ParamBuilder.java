package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * String and parameter building helpers.
 */
public class ParamBuilder {
    /**
     * A builder that starts with the text; a null start throws from StringBuilder.
     */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    /** The two key/value pairs, in this order. */
    public static Map<String, String> pairs(String key1, String value1, String key2, String value2) {
        Map<String, String> pairs = new LinkedHashMap<>();
        // If key2 equals key1, value2 replaces value1 and the map holds one pair.
        pairs.put(key1, value1);
        pairs.put(key2, value2);
        return pairs;
    }

    /** The record with the separator and the version appended as its last field. */
    public static String encode(StringBuilder record, String separator, String version) {
        // Appends to the caller's builder itself, so it changes too; "a,b" with "," and "2" gives
        // "a,b,2".
        return record.append(separator).append(version).toString();
    }
}
