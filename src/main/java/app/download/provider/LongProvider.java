package app.download.provider;

/**
 * Answers a long for two ints.
 */
public interface LongProvider {
    /**
     * Called with the two sums named by the parameters; no range is fixed here.
     */
    long getValue(int durationSum, int blockSum);
}
