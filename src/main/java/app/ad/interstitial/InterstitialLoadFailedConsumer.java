package app.ad.interstitial;

import app.ad.slot.AdReference;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import app.infra.Optional;
import app.infra.callback.ValueConsumer;

import com.vivo.mobilead.unified.base.VivoAdError;

import java.util.Objects;

/**
 * Handles a failed interstitial load: clears both flags so a new load can start, reports the error
 * and logs it.
 */
public final class InterstitialLoadFailedConsumer implements ValueConsumer {
   public final VivoInterstitialAd.VivoListener listener;
   public final VivoAdError error;

   public InterstitialLoadFailedConsumer(VivoInterstitialAd.VivoListener listener, VivoAdError error) {
      this.listener = listener;
      this.error = error;
   }

   @Override
   public final void accept(Object value) {
      AdReference reference = this.listener;
      VivoAdError vivoAdError = this.error;
      VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
      Objects.requireNonNull(reference);
      // Both flags are cleared before the listener is called, so it may start a new load at once.
      interstitialAd.loaded = false;
      interstitialAd.loading.set(false);
      Optional listenerHolder = reference.listenerHolder;
      InterstitialErrorConsumer errorConsumer = new InterstitialErrorConsumer(interstitialAd, vivoAdError);
      Object provider = listenerHolder.value;
      if (provider != null) {
         errorConsumer.accept(provider);
      }
      // Logged even when no slot listener is bound.
      AdProviderLoader.logAdEvent(AdEvent.load_ad_failed, interstitialAd, interstitialAd.platformAds);
   }
}
