/*
 * Attaches a banner view to a given FrameLayout. The banner is first detached from any ViewGroup
 * that holds it, then added with the supplied layout params, and the layout is made visible.
 */
package app.ads.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.infra.Optional;
import app.infra.callback.ValueConsumer;

import ad.core.BannerAd;

/**
 * 增加到布局中
 */
public final class AddBannerToLayout implements ValueConsumer {

    public final BannerAd banner;
    public final FrameLayout.LayoutParams params;

    public AddBannerToLayout(BannerAd banner, FrameLayout.LayoutParams params) {
        this.banner = banner;
        this.params = params;
    }

    @Override
    public final void accept(Object arg) {
        // Expects a FrameLayout; any other argument throws ClassCastException.
        FrameLayout layout = (FrameLayout) arg;


        // Android refuses to add a view that still has a parent, so an existing ViewGroup parent
        // removes the banner first; a non-ViewGroup parent maps to null and is left alone.
        final Object currentParentView = Optional.of(banner.getParent())
                .map(AsViewGroupFunction.INSTANCE).value;
        if (currentParentView != null) {
            ((ViewGroup) currentParentView).removeView(banner);
        }

        layout.addView(banner, params);
        layout.setVisibility(View.VISIBLE);
    }
}
