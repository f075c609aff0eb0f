package a.d.a.e.b.d;

/**
 * The thread a download listener runs on; the ordinal is the type sent across processes.
 */
public enum g {
    /**
     * Order matters: moving a constant changes the ordinal sent across processes.
     */
    MAIN,
    SUB,
    NOTIFICATION
}
