package a.d.a.e.b.m;

/**
 * Download helpers.
 */
public class b_2 {
    /** The thread type of an ordinal sent across processes; null for an unknown one. */
    public static a.d.a.e.b.d.g threadType(int ordinal) {
        a.d.a.e.b.d.g[] types = a.d.a.e.b.d.g.values();
        // The bounds check keeps a bad ordinal from throwing; with three constants, 3 gives null.
        return ordinal >= 0 && ordinal < types.length ? types[ordinal] : null;
    }
}
