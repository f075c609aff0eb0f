/*
 * A Handler that reaches its listener only through a WeakReference and forwards each message to
 * it, so pending messages do not keep the listener reachable.
 */
package app.download.watchdog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * prevent memory leaking
 */
public class WeakHandler extends Handler {

    public final WeakReference<MessageListener> listenerRef;

    public WeakHandler(Looper eventLooper, MessageListener listener) {
        super(eventLooper);
        this.listenerRef = new WeakReference<MessageListener>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener listener = listenerRef.get();
        // Messages arriving after the listener is collected are dropped silently.
        if (listener == null || msg == null) {
            return;
        }
        listener.dispatch(msg);
    }

    public interface MessageListener {
        void dispatch(Message msg);
    }
}
