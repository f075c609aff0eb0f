/*
 * Empties a banner FrameLayout and hides it with GONE so it takes no space, then tells each
 * BannerListener of the Activity state that the banner closed.
 */
package app.ads.banner;

import android.view.View;
import android.widget.FrameLayout;

import app.infra.CollectionUtils;
import app.infra.callback.ValueConsumer;

import ad.filter.BaseAdManager;

public final class ClearBannerLayout implements ValueConsumer {

    public final boolean hasDelay;
    /**
     * Raw ActivityState whose listeners field supplies the BannerListeners to notify.
     */
    public final BaseAdManager.ActivityState holder;

    public ClearBannerLayout(boolean hasDelay, BaseAdManager.ActivityState holder) {
        this.hasDelay = hasDelay;
        this.holder = holder;
    }

    @Override
    public final void accept(Object arg) {
        FrameLayout layout = (FrameLayout) arg;

        layout.removeAllViews();
        layout.setVisibility(View.GONE);
        CollectionUtils.forEach(holder.listeners, BannerListener::onClosed);
    }
}
