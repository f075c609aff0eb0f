package app.download.provider;

/**
 * Answers a size for a long.
 */
public interface SizeProvider {
    /**
     * Takes a retry count as a long and answers an int size.
     */
    int getSize(long retryCount);
}
