/*
 * Callbacks that receive each loaded banner ad and the clearing of the banner container.
 */
package app.ads.banner;

import ad.core.Ad;
import ad.filter.AdContainer;

public interface BannerListener extends AdContainer.Callback {

    void onAdLoaded(Ad ad);

    void onClosed();
}
