/*
 * Builds one ad object from an ad channel config item and registers it, with the item's weight, in
 * the factory for its ad type. The item's placement id, ad type, ad style and a click-strategy
 * group are put into a ParamStore, and the ad constructor receives that store. Reward video ads
 * also get a timeout entry. Items whose type name does not resolve are dropped without any effect.
 */
package app.bridge;

import ad.core.AdStyle;
import ad.core.AdType;
import ad.core.BannerAd;
import ad.core.RewardVideoAd;
import ad.core.InterstitialAd;
import ad.core.NativeAd;
import app.ad.config.AdConfigManager;
import app.ad.config.AdFactoryRegistry;
import app.ad.config.AdWeightCollector;
import app.ad.config.AdWeightListTypeToken;
import ad.manager.AdCount;
import ad.manager.AdProviderLoader;
import ad.manager.config.AdChannelItem;
import app.ads.banner.BannerAdProvider;
import app.ads.banner.BannerAttachListener;

import app.infra.CollectionUtils;
import app.infra.ParamStore;

import com.obvavo.ads.R;
import com.obvavo.unityplayer.component.GameV2Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdLoadConsumer implements CollectionUtils.Consumer {
    public final GameV2Activity activity;

    @Override
    public final void accept(Object obj) {
        ArrayList arrayList;
        AdChannelItem adChannelItem = (AdChannelItem) obj;
        // A null result means the type name is not known, so the whole item is skipped and nothing
        // is registered.
        AdType adType = AdType.fromName(adChannelItem.getAdType(), null);
        if (adType != null) {
            // A style id that does not resolve falls back to MULTI_STYLE instead of skipping the
            // item.
            AdStyle adStyle = AdStyle.fromId(adChannelItem.getAdStyle(), AdStyle.MULTI_STYLE);
            ParamStore paramStore = new ParamStore();
            String id = adChannelItem.getId();
            paramStore.values.put("ad_placement_id", id);
            paramStore.values.put("adType", adType);
            paramStore.values.put("adStyle", adStyle);
            AdCount adCount = AdCount.DEFAULT;
            int adConsume = adChannelItem.getAdConsume();
            // Only 1 to 4 are valid; anything else becomes 1. For example, 0 or 7 gives 1, and 3
            // stays 3.
            if (adConsume < 1 || adConsume > 4) {
                adConsume = 1;
            }
            // For 1 to 3 the group is a single AdCount(adConsume, 1). Only 4 reads the weighted
            // list from the item's typeWeight JSON.
            if (adConsume != 4) {
                arrayList = new ArrayList(Collections.singletonList(new AdCount(adConsume, 1)));
            } else {
                try {
                    List list = (List) AdConfigManager.getInstance().gson.fromJson(adChannelItem.getTypeWeight(), new AdWeightListTypeToken().getType());
                    // An empty parsed list falls back to the single AdCount.DEFAULT entry.
                    if (list.size() <= 0) {
                        arrayList = new ArrayList(Collections.singletonList(adCount));
                    } else {
                        arrayList = new ArrayList();
                        CollectionUtils.forEach(list, new AdWeightCollector(arrayList));
                    }
                } catch (Throwable th) {
                    arrayList = new ArrayList(Collections.singletonList(adCount));
                }
            }
            paramStore.values.put("adClickStrategyGroup", arrayList);
            // Banner-like types go to the banner factory, native types to the native factory, and
            // interstitial types to the interstitial factory. The reward type goes to the reward
            // factory. Any other type, such as FAILED_AD, is ignored.
            switch (adType) {
                case BANNER_AD:
                case NATIVE_BANNER_AD:
                case NATIVE_TEMPLATE_BANNER_AD: {
                    BannerAd bannerAd = new BannerAd(this.activity, paramStore);
                    BannerAdProvider bannerAdFactory = AdFactoryRegistry.getBannerAdFactory();
                    bannerAdFactory.addAd(this.activity, bannerAd, adChannelItem.getWeight());
                    // The tag stores the provider's maximum effective show count for this ad type.
                    // The attach listener is added only in the same branch, so it is never added
                    // twice for one view.
                    int countTag = R.id.attach_to_window_count_tag;
                    // remember the maximum show count once per banner view
                    if (bannerAd.getTag(countTag) == null) {
                        bannerAd.setTag(countTag,
                                Integer.valueOf(AdProviderLoader.getProvider(bannerAd.getContext())
                                .readAdMaximumEffectiveShowCount(bannerAd.getAdType())));
                        bannerAd.addOnAttachStateChangeListener(new BannerAttachListener(bannerAdFactory, bannerAd));
                    }
                    break;
                }
                case NATIVE_AD:
                case NATIVE_VIDEO_AD:
                case NATIVE_TEMPLATE_AD: {
                    NativeAd nativeAd = new NativeAd(this.activity, paramStore);
                    AdFactoryRegistry.getNativeAdFactory().addAd(this.activity, nativeAd, adChannelItem.getWeight());
                    break;
                }
                case NATIVE_INTERS_AD:
                case NATIVE_INTERS_VIDEO_AD:
                case INTERSTITIAL_AD:
                case INTERSTITIAL_VIDEO_AD:
                case NATIVE_TEMPLATE_INTERS_AD: {
                    InterstitialAd interstitialAd = new InterstitialAd(this.activity, paramStore);
                    AdFactoryRegistry.getInterstitialAdFactory().addAd(this.activity, interstitialAd, adChannelItem.getWeight());
                    break;
                }
                case REWARD_VIDEO_AD: {
                    // The timeout goes into the ParamStore before the RewardVideoAd is built, so
                    // the constructor can read it.
                    Integer timeout = 5000;
                    paramStore.values.put("ad_time_out_key", timeout);
                    RewardVideoAd feedAd = new RewardVideoAd(this.activity, paramStore);
                    AdFactoryRegistry.getRewardAdFactory().addAd(this.activity, feedAd, adChannelItem.getWeight());
                    break;
                }
                default:
                    break;
            }
        }
    }

    public AdLoadConsumer(GameV2Activity activity) {
        this.activity = activity;
    }
}
