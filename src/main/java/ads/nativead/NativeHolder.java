/*
 * Per-activity native parameter whose listener NativeLoader sets on each ad config; the field is
 * not final and can be replaced.
 */
package ads.nativead;

import ad.filter.BaseAdManager;

import androidx.annotation.NonNull;

public class NativeHolder implements BaseAdManager.Param {
    @NonNull
    public NativeProvider.NativeListener listener;

    public NativeHolder(@NonNull NativeProvider.NativeListener listener) {
        this.listener = listener;
    }
}
