package app.core.ui;

import android.view.View;

/**
 * Click listener that posts message 1009 to the host's game handler.
 */
public final class GameHandlerClick1009 implements View.OnClickListener {
    public final StartupActivity host;

    @Override
    public final void onClick(View view) {
        host.mGameHandler.sendEmptyMessage(1009);
    }

    public GameHandlerClick1009(StartupActivity host) {
        this.host = host;
    }
}
