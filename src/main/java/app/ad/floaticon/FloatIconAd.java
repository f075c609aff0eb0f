/*
 * Wraps one vivo float icon ad for an activity. loadAd creates the platform ad with this object as
 * its listener. show passes the ad through an activity check and a close-interval check, and hide
 * or destroy tears it down. The platform callbacks keep the loaded, loading and showing flags in
 * step and pass each event to the slot listener through small consumer classes. platformAds is
 * filled only by loadAd, so show has an ad to show only after a load.
 */
package app.ad.floaticon;

import ad.platform.api.FloatIconAdApi;

import app.ad.builder.FloatIconAdBuilder;
import app.ads.vivo.VivoBaseAd;
import app.infra.Optional;
import app.infra.ParamStore;
import app.infra.TaskScheduler;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class FloatIconAd extends VivoBaseAd<ad.core.FloatIconAd, FloatIconAdBuilder,
    UnifiedVivoFloatIconAd, FloatIconAd> implements FloatIconAdApi, UnifiedVivoFloatIconAdListener {

  /**
   * Shared by every instance, so closing any float icon delays the next show of all of them. The
   * starting value 0 lets the first show pass the interval check.
   */
  public static final AtomicLong lastCloseTime = new AtomicLong(0L);
  public final AtomicBoolean showing = new AtomicBoolean(false);

  public FloatIconAd(@NonNull Activity activity, @NonNull ParamStore paramStore,
      @NonNull ad.core.FloatIconAd floatIcon) {
    super(activity, paramStore, floatIcon, new FloatIconAdBuilder());
    // Registers this object so that loadAd hands it to the platform ad as the listener for the
    // callbacks below.
    listeners.value = this;
  }

  @Override
  public ad.core.FloatIconAd.FloatIconBuilder getFloatIconConfig() {
    return this.loadConfig;
  }

  @Override
  public boolean isShow() {
    return this.showing.get();
  }

  @Override
  public void loadAd() {
    // A load already in flight is not restarted. loading is cleared only by onAdReady or
    // onAdFailed.
    if (!this.loading.get()) {
      AdParams adParams = new AdParams.Builder(this.getPlacementId()).build();
      UnifiedVivoFloatIconAd floatIconAd = new UnifiedVivoFloatIconAd(this.activity, adParams,
              listeners.orElse(null));
      // Stored before the load starts, so that hide, show and the callbacks act on this instance.
      this.platformAds.value = floatIconAd;
      new FloatIconLoadConsumer(this).accept(floatIconAd);
    }

  }

  // Shows the icon only while the activity is alive and the show interval has passed.
  @Override
  public void show() {
    // Each filter returns null to drop the ad, and showAd runs only when both keep it. Example:
    // with a 30 s interval and a close 10 s ago, 10000 < 30000 ms, so nothing is shown.
    Optional visibleAd = this.platformAds.map(new FloatIconActivityFilter(this))
            .map(FloatIconIntervalFilter.INSTANCE);
    if (visibleAd.value != null) {
       ((UnifiedVivoFloatIconAd) visibleAd.value).showAd(this.activity);
    }

  }

  @Override
  public void hide() {
    // Destroys the platform ad and drops the reference, so a later show needs a new load.
    UnifiedVivoFloatIconAd floatIconAd = this.platformAds.value;
    if (floatIconAd != null) {
      floatIconAd.destroy();
    }
    this.platformAds.value = null;

    // Resetting both flags makes isShow false, and the wrapper then has to load again before it
    // can show.
    this.loaded = false;
    this.showing.set(false);
    this.loadConfig.slot.ifPresent(new FloatIconResetConsumer(this));
  }

  @Override
  public void destroy() {
    // hide runs first so the platform ad is destroyed before the base class tears down.
    this.hide();
    super.destroy();
  }

  @Override
  public void onAdClick() {
    this.loaded = false;
    this.loadConfig.slot.ifPresent(new FloatIconClickedConsumer(this));
    // Hides the icon one second after the click, on the main thread.
    TaskScheduler.postToMainDelayed(this::hide, 1000L);
  }

  @Override
  public void onAdClose() {
    this.loaded = false;
    this.showing.set(false);
    this.loadConfig.slot.ifPresent(new FloatIconClosedConsumer(this));
    // Stamps the shared close time that FloatIconIntervalFilter checks on every later show.
    lastCloseTime.set(System.currentTimeMillis());
  }

  @Override
  public void onAdFailed(@NonNull VivoAdError vivoAdError) {
    this.loaded = false;
    this.loading.set(false);
    this.loadConfig.slot.ifPresent(new FloatIconFailedConsumer(this, vivoAdError));
  }

  @Override
  public void onAdReady() {
    this.loaded = true;
    this.loading.set(false);
    this.loadConfig.slot.ifPresent(new FloatIconReadyConsumer(this));
  }

  @Override
  public void onAdShow() {
    this.showing.set(true);
    // A shown ad counts as used, so loaded stays false until the next successful load.
    this.loaded = false;
    this.loadConfig.slot.ifPresent(new FloatIconShownConsumer(this));
  }
}
