/*
 * Holds a loading flag, initially false, that callers can read and test-and-set atomically across
 * threads.
 */
package ad.manager;

import java.util.concurrent.atomic.AtomicBoolean;

//状态管理
public class AdLoadState {
    public AtomicBoolean loading = new AtomicBoolean(false);
}
