/*
 * Shows a native express ad inside a non-cancelable AlertDialog and serves it as an interstitial.
 * The instance is its own SDK listener. loadAd requests the ad, onAdReady runs the base handling
 * and then tells the slot, and show hands the view to DialogShowCallback. A click or close ends in
 * dismissDialog, which pauses the view and tells the slot.
 */
package app.ad.nativeexpress;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.annotation.NonNull;

import com.obvavo.ads.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import ad.core.InterstitialAd;
import ad.platform.api.InterstitialAdApi;
import app.ad.builder.InterstitialAdBuilder;
import app.infra.ParamStore;

public class NativeDialogAd extends NativeExpressAdBase<InterstitialAd, InterstitialAdBuilder>
        implements InterstitialAdApi {

    public AlertDialog dialog;

    public NativeDialogAd(@NonNull Activity activity,
                          @NonNull ParamStore store,
                          @NonNull InterstitialAd adRequest) {
        super(activity, store, adRequest, new InterstitialAdBuilder());
        // Stores this object as the listener, since it handles the SDK callbacks below itself.
        listeners.value = this;
        dialog = new AlertDialog.Builder(activity, R.style.native_inters_ad_dialog)
                .setCancelable(false)
                .create();
    }

    @Override
    public InterstitialAd.InterstitialBuilder getInterstitialConfig() {
        return loadConfig;
    }

    /**
     * Pausing before dismissing stops the view while it is off screen; the slot hears about the
     * dismissal only when it holds a listener.
     */
    public final void dismissDialog() {
        VivoNativeExpressView view = nativeViewHolder.value;
        if (view != null) {
            view.pause();
        }
        dialog.dismiss();
        Object listener = loadConfig.slot.value;
        if (listener != null) {
            new DialogDismissAction(this).accept(listener);
        }
    }

    @Override
    public void show() {
        VivoNativeExpressView view = nativeViewHolder.value;
        if (view != null) {
            new DialogShowCallback(this).accept(view);
        }
    }

    @Override
    public void loadAd() {
        AdParams adParams = new AdParams.Builder(getPlacementId())
                .setVideoPolicy(2)
                .build();
        loadNativeAd(adParams);
    }

    @Override
    public void onAdClick(VivoNativeExpressView nativeExpressView) {
        this.loaded = false;
        loadConfig.slot.ifPresent(new DialogClickCallback(this));
        // The dialog is dismissed 1000 ms after the click, posted on the ad view, rather than at
        // once.
        nativeExpressView.postDelayed(this::dismissDialog, 1000L);
    }

    @Override
    public void onAdClose(VivoNativeExpressView nativeExpressView) {
        this.loaded = false;
        dismissDialog();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        // Clears both flags before reporting, so the error action sees the ad as neither loading
        // nor loaded.
        loading.set(false);
        this.loaded = false;
        loadConfig.slot.ifPresent(new DialogErrorAction(this, vivoAdError));
    }

    @Override
    public void onAdReady(VivoNativeExpressView nativeExpressView) {
        super.onAdReady(nativeExpressView);
        loadConfig.slot.ifPresent(new DialogReadyAction(this));
    }
}
