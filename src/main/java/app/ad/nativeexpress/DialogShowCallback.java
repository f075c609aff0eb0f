/*
 * Puts the native express view into the owner's dialog, shows it, notifies the slot and clears
 * loaded.
 */
package app.ad.nativeexpress;

import android.view.ViewGroup;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import app.infra.callback.ValueConsumer;

public final class DialogShowCallback implements ValueConsumer {

    public final NativeDialogAd owner;

    public DialogShowCallback(NativeDialogAd owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        VivoNativeExpressView view = (VivoNativeExpressView) object;
        view.resume();
        // A view can have only one parent, so it is detached before it becomes the dialog content.
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
        // Setting the content after show keeps AlertDialog's own layout, installed on first show,
        // from replacing the ad view.
        owner.dialog.show();
        owner.dialog.setContentView(view);
        owner.loadConfig.slot.ifPresent(new DialogShownAction(owner));
        owner.loaded = false;
    }
}
