/*
 * Task that inflates the terms-and-conditions ViewStub in the host and stores the result in the
 * shared Optional as a ConstraintLayout. The cast throws unless that layout's root is a
 * ConstraintLayout, the type TermsPageFadeOut casts it to.
 */
package app.core.ui;

import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvavo.core.R;

import app.infra.CollectionUtils;
import app.infra.Optional;

public final class TermsContentInflater implements CollectionUtils.Task {
    public final StartupActivity host;
    public final Optional holder;

    @Override
    public final void run() {
        holder.value = (ConstraintLayout) ((ViewStub) host
            .findViewById(R.id.request_terms_and_conditions_content)).inflate();
    }

    public TermsContentInflater(StartupActivity host, Optional optional) {
        this.host = host;
        this.holder = optional;
    }
}
