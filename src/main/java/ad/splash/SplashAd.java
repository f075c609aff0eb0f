/*
 * Drives a Vivo splash ad. loadAd posts a SplashLoadTask to the UI thread. That task creates a
 * SplashListener, and SplashAdCreator builds and loads the SDK splash. Listener callbacks route
 * the referenced SplashAd to per-event actions. The close and fail actions post a
 * SplashDismissTask, which closes the SDK splash and strips its views from the window. destroy
 * posts the same dismissal.
 */
package ad.splash;

import app.ads.vivo.VivoBaseAd;
import app.infra.Optional;
import app.infra.ParamStore;
import app.infra.TaskScheduler;
import ad.core.Ad;
import ad.platform.api.SplashAdApi;
import app.ad.builder.SplashAdBuilder;
import app.ad.slot.AdReference;
import app.ad.slot.SplashSlot;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashAd extends VivoBaseAd<ad.core.SplashAd, SplashAdBuilder, VivoSplashAd, SplashAdListener> implements SplashAdApi {

    /**
     * The constructor pairs the core splash config with a fresh SplashAdBuilder.
     */
    public SplashAd(@NonNull final Activity activity, @NonNull final ParamStore paramStore, @NonNull final ad.core.SplashAd splashAd) {
        super(activity, paramStore, splashAd, new SplashAdBuilder());
    }

    @Override
    public ad.core.SplashAd.SplashAdBuilder getSplashConfig() {
        return loadConfig;
    }

    @Override
    public void destroy() {
        // The dismiss is posted to the main thread before base teardown. The task keeps the SDK ad
        // it is given here, so it can still close it after the teardown drops it.
        TaskScheduler.postToMain(new SplashDismissTask(this));
        // The base class tears down after the post, so the dismiss task has already captured the
        // platform ad.
        super.destroy();
    }

    @Override
    public void loadAd(final Ad.LoadAdConfig loadAdConfig) {
        // SDK object creation is sent to the activity's UI thread. A call made while the loading
        // flag is set does nothing.
        if (!loading.get()) {
            activity.runOnUiThread(new SplashLoadTask(this));
        }
    }

    @Override
    public void loadAd() {
        // The no-argument form passes the stored loadConfig.
        loadAd(loadConfig);
    }

    /**
     * Adapts the SDK's SplashAdListener callbacks. Each one wraps the ad held in adRef and runs an
     * action only if the Optional holds it.
     */
    public static class SplashListener extends AdReference<SplashAd, SplashSlot> implements SplashAdListener {

        public SplashListener(@NonNull final SplashAd splashAd) {
            // The slot comes from the owner's loadConfig when the listener is constructed.
            super(splashAd, splashAd.loadConfig.slot);
        }

        @Override
        public void onADDismissed() {
            Optional.of(adRef.get()).ifPresent(new SplashCloseAction(this));
        }

        @Override
        public void onNoAD(AdError adError) {
            // The SDK error travels with the action so it can later be converted for the provider.
            Optional.of(adRef.get()).ifPresent(new SplashFailAction(this, adError));
        }

        @Override
        public void onADPresent() {
            Optional.of(adRef.get()).ifPresent(new SplashShowAction(this));
        }

        @Override
        public void onADClicked() {
            Optional.of(adRef.get()).ifPresent(new SplashClickAction(this));
        }
    }

}
