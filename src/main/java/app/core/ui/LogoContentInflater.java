/*
 * Task that inflates the logo ViewStub in the host activity. It stores the inflated view in the
 * shared Optional, so whoever created that Optional can later reach the view through holder.value.
 */
package app.core.ui;

import android.view.ViewStub;

import com.obvavo.core.R;

import app.infra.CollectionUtils;
import app.infra.Optional;

public final class LogoContentInflater implements CollectionUtils.Task {
    public final StartupActivity host;
    public final Optional holder;

    @Override
    public final void run() {
        holder.value = ((ViewStub) host
            .findViewById(R.id.obvavo_game_logo_content)).inflate();
    }

    public LogoContentInflater(StartupActivity host, Optional optional) {
        this.host = host;
        this.holder = optional;
    }
}
