/*
 * Passes the owner's obvavoAd to the slot listener's onAdLoaded. FloatIconAd.onAdReady runs this
 * through loadConfig.slot.ifPresent after it marks the ad loaded.
 */
package app.ad.floaticon;

import app.ads.floaticon.FloatIconProvider;

import app.infra.callback.ValueConsumer;

public final class FloatIconReadyConsumer implements ValueConsumer {
   public final FloatIconAd owner;

   public FloatIconReadyConsumer(FloatIconAd owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      FloatIconProvider.FloatIconActivityListener provider = (FloatIconProvider.FloatIconActivityListener) value;
      provider.onAdLoaded(owner.obvavoAd);
   }
}
