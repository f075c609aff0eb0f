package app.core.ui;

import android.view.View;

/**
 * Click listener that posts message 1011 to the host's game handler.
 */
public final class GameHandlerClick1011 implements View.OnClickListener {
    public final StartupActivity host;

    @Override
    public final void onClick(View view) {
        host.mGameHandler.sendEmptyMessage(1011);
    }

    public GameHandlerClick1011(StartupActivity host) {
        this.host = host;
    }
}
