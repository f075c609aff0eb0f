/*
 * Builder for native ads that collects a listener and frame layout params; build() returns the
 * builder itself as the load config, so slot, layoutParams and topMarginPct are read straight from
 * its public fields.
 */
package app.ad.builder;

import android.widget.FrameLayout;

import ad.core.NativeAd;
import app.ad.slot.NativeAdSlot;
import app.infra.Optional;

public class NativeAdBuilder implements NativeAd.NativeAdBuilder, NativeAd.NativeLoadConfig {
  public final Optional<NativeAdSlot> slot;
  public FrameLayout.LayoutParams layoutParams;
  public float topMarginPct;
  
  public NativeAdBuilder() {
    super();
    slot = new Optional<>();
  }
  
  @Override
  public NativeAd.NativeAdBuilder setListener(NativeAdSlot slot) {
    this.slot.value = slot;
    return this;
  }
  
  @Override
  public NativeAd.NativeAdBuilder setVideoMode(int videoMode) {
    return this;
  }
  
  @Override
  public NativeAd.NativeAdBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams) {
    // Stays null until this is called, so code reading the config must allow for no layout params.
    this.layoutParams = layoutParams;
    return this;
  }
  
  @Override
  public NativeAd.NativeLoadConfig build() {
    return this;
  }
}
