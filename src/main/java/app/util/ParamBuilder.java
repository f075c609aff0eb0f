package app.util;

/**
 * String building helpers.
 */
public class ParamBuilder {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder concatBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
