package app.download.callback;

import java.util.List;

/**
 * Receives a list of strings, such as hosts; tells whether it is ready for one.
 */
public interface ListCallback {
    void onList(List<String> list);

    /**
     * Tells whether this callback can take a list at this moment.
     */
    boolean isReady();
}
