package app.core.ui;

import android.view.View;

/**
 * Click listener that posts SUCCESS_REQUEST_TERMS_AND_CONDITIONS to the host's game handler.
 */
public final class AgreeTermsClick implements View.OnClickListener {
    public final StartupActivity host;

    @Override
    public final void onClick(View view) {
        // The message is queued to the handler's looper rather than handled inside this click.
        host.mGameHandler.sendEmptyMessage(StartupActivity.SUCCESS_REQUEST_TERMS_AND_CONDITIONS);
    }

    public AgreeTermsClick(StartupActivity host) {
        this.host = host;
    }
}
