/*
 * Consumer over one activity's native ads. Any ad not ready gets the state's NativeHolder listener
 * on its config and is then loaded. The cast requires the state's param to come from
 * NativeProvider.createParam.
 */
package ads.nativead;

import ad.core.NativeAd;
import ad.filter.BaseAdManager;
import app.infra.CollectionUtils;

/* Requests every native ad that isn't ready yet */
public final class NativeLoader implements CollectionUtils.Consumer {
    public final BaseAdManager.ActivityState holder;

    public NativeLoader(BaseAdManager.ActivityState holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object item) {
        NativeAd ad = (NativeAd) item;
        if (!ad.isReady()) {
            ad.api.getNativeConfig().setListener(((NativeHolder) this.holder.param).listener).build();
            ad.api.loadAd();
        }
    }
}
