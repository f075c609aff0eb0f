package app.ad.interstitial;

import ad.core.Ad;
import ad.core.AdHolder;
import ads.interstitial.InterstitialProvider;

import app.ad.slot.InterstitialAdSlot;
import app.infra.callback.ValueConsumer;

import java.util.Objects;

/**
 * Consumer run on the slot listener after a load success; it checks the listener is non-null and
 * reads the placement id.
 */
public final class InterstitialClickBindConsumer implements ValueConsumer {
   public final VivoInterstitialAd owner;

   public InterstitialClickBindConsumer(VivoInterstitialAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      AdHolder holder = this.owner;
      InterstitialProvider.InterstitialListener provider = (InterstitialProvider.InterstitialListener)value;
      Ad coreAd = holder.obvavoAd;
      Objects.requireNonNull((InterstitialAdSlot)provider);
      coreAd.getPlacementId();
   }
}
