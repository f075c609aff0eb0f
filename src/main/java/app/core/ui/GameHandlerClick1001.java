package app.core.ui;

import android.view.View;

/**
 * Click listener that posts message 1001 to the host's game handler.
 */
public final class GameHandlerClick1001 implements View.OnClickListener {
    public final StartupActivity host;

    @Override
    public final void onClick(View view) {
        host.mGameHandler.sendEmptyMessage(1001);
    }

    public GameHandlerClick1001(StartupActivity host) {
        this.host = host;
    }
}
