package app.core.ui;

import android.view.View;

/**
 * Click listener that posts message 1010 to the host's game handler.
 */
public final class GameHandlerClick1010 implements View.OnClickListener {
    public final StartupActivity host;

    @Override
    public final void onClick(View view) {
        host.mGameHandler.sendEmptyMessage(1010);
    }

    public GameHandlerClick1010(StartupActivity host) {
        this.host = host;
    }
}
