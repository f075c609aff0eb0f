/*
 * Pairs an ad with its listener holder, keeping the ad only through a weak reference so this
 * object does not keep the ad alive.
 */
package app.ad.slot;

import androidx.annotation.NonNull;

import ad.core.Ad;
import app.infra.Optional;

import java.lang.ref.WeakReference;

public class AdReference<AdImpl extends Ad, AdListener> {
  @NonNull public WeakReference<AdImpl> adRef;
  @NonNull public Optional<AdListener> listenerHolder;
  
  public AdReference(@NonNull AdImpl adImpl, @NonNull Optional<AdListener> adListenerHolder) {
    this.adRef = new WeakReference<>(adImpl);
    this.listenerHolder = adListenerHolder;
  }
}
