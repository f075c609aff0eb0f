/*
 * Turns one ad config entry into a FloatIconAd for an Activity. The entry's placement id, type and
 * style are packed into a ParamStore, and the new ad is added to the float icon provider with the
 * entry's weight. Entries of other ad types build nothing.
 */
package app.ads.floaticon;

import android.app.Activity;

import app.ad.config.AdFactoryRegistry;
import app.infra.CollectionUtils.Consumer;
import app.infra.ParamStore;

import ad.core.FloatIconAd;
import ad.core.AdStyle;
import ad.core.AdType;
import ad.manager.config.AdChannelItem;

public final class CreateFloatIconConsumer implements Consumer {

    public final Activity activity;

    public CreateFloatIconConsumer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object arg) {
        AdChannelItem t = (AdChannelItem) arg;
        AdType type = AdType.fromName(t.getAdType(), null);
        if (type == null) {
            // Entries whose type name does not resolve are skipped.
            return;
        }
        // An unknown style id falls back to MULTI_STYLE.
        AdStyle style = AdStyle.fromId(t.getAdStyle(), AdStyle.MULTI_STYLE);
        final ParamStore params = new ParamStore();
        String placementId = t.getId();
        params.values.put("ad_placement_id", placementId);
        params.values.put("adType", type);
        params.values.put("adStyle", style);
        // Only these two types build a float icon.
        if (type == AdType.NATIVE_FLOAT_AD || type == AdType.FLOAT_AD) {
            final FloatIconAd ad = new FloatIconAd(activity, params);

            FloatIconProvider provider = AdFactoryRegistry.getFloatIconAdFactory();
            int weight = t.getWeight();
            // No ad is added when the Activity's class is listed in the provider's activityTypes.
            if (!provider.activityTypes.contains(activity.getClass())) {
                provider.addAd(activity, ad, weight);
            }

        }
    }
}
