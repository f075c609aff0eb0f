/*
 * Removes the banner's views and forgets the stored view; callers post it to the main thread,
 * where Android view changes belong.
 */
package app.ads.vivo.banner;

public final class ClearBannerRunnable implements Runnable {
    public final VivoBannerAd ad;

    @Override
    public final void run() {
        ad.obvavoAd.removeAllViews();
        ad.container.value = null;
    }

    public ClearBannerRunnable(VivoBannerAd ad) {
        this.ad = ad;
    }
}
