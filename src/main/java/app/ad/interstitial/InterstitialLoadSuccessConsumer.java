package app.ad.interstitial;

import ad.core.AdType;
import app.ad.slot.AdReference;
import ad.manager.AdEvent;
import ad.manager.AdProviderLoader;

import app.infra.Optional;
import app.infra.callback.ValueConsumer;

import java.util.Objects;

/**
 * Handles a finished interstitial load: updates the ready flags, notifies the slot listener and
 * logs the success event.
 */
public final class InterstitialLoadSuccessConsumer implements ValueConsumer {
   public final VivoInterstitialAd.VivoListener listener;

   public InterstitialLoadSuccessConsumer(VivoInterstitialAd.VivoListener listener) {
      this.listener = listener;
   }

   @Override
   public final void accept(Object value) {
      AdReference reference = this.listener;
      VivoInterstitialAd interstitialAd = (VivoInterstitialAd)value;
      Objects.requireNonNull(reference);
      // Only the plain interstitial type is marked ready here; other types keep their flags.
      if (interstitialAd.getAdType() == AdType.INTERSTITIAL_AD) {
         interstitialAd.loaded = true;
         interstitialAd.loading.set(false);
      }

      Optional listenerHolder = reference.listenerHolder;
      InterstitialClickBindConsumer notifyConsumer = new InterstitialClickBindConsumer(interstitialAd);
      Object provider = listenerHolder.value;
      if (provider != null) {
         notifyConsumer.accept(provider);
      }
      // Logged even when no slot listener is bound.
      AdProviderLoader.logAdEvent(AdEvent.load_ad_success, interstitialAd, interstitialAd.platformAds);
   }
}
