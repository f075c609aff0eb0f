package app.core.ui;

import android.view.View;

/**
 * Click listener that posts REQUEST_SHOW_PRIVACY_POLICY_PAGE to the host's game handler.
 */
public final class ShowPrivacyPolicyClick implements View.OnClickListener {
    public final StartupActivity host;

    @Override
    public final void onClick(View view) {
        // The message is queued to the handler's looper rather than handled inside this click.
        host.mGameHandler.sendEmptyMessage(StartupActivity.REQUEST_SHOW_PRIVACY_POLICY_PAGE);
    }

    public ShowPrivacyPolicyClick(StartupActivity host) {
        this.host = host;
    }
}
