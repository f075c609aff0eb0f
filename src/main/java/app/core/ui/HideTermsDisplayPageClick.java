package app.core.ui;

import android.view.View;

/**
 * Click listener that posts REQUEST_HIDE_TERM_AND_CONDITIONS_DISPLAY_PAGE to the host's game
 * handler.
 */
public final class HideTermsDisplayPageClick implements View.OnClickListener {
    public final StartupActivity host;

    @Override
    public final void onClick(View view) {
        // Only the message code is sent; the handler acts on it later, outside this click.
        host.mGameHandler.sendEmptyMessage(StartupActivity.REQUEST_HIDE_TERM_AND_CONDITIONS_DISPLAY_PAGE);
    }

    public HideTermsDisplayPageClick(StartupActivity host) {
        this.host = host;
    }
}
