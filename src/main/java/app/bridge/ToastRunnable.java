/*
 * Shows a message as a long Toast on the captured activity when run.
 */
package app.bridge;

import android.widget.Toast;

import com.obvavo.unityplayer.component.GameV2Activity;

import java.util.Objects;

public final class ToastRunnable implements Runnable {
    public final GameV2Activity activity;
    public final String message;

    @Override
    public final void run() {
        // Throws NullPointerException at once when no activity was captured.
        Objects.requireNonNull(activity);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public ToastRunnable(GameV2Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }
}
