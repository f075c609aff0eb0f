/*
 * Resolves one AdProvider shared across the process. On the first call, getProvider reads a class
 * name from the app's meta-data, instantiates it reflectively and caches it in providerRef. Any
 * Throwable on that path, such as missing meta-data or a failed instantiation, is swallowed, and
 * an AdApiFactory is cached and returned instead. The method is synchronized, so concurrent first
 * calls create one provider.
 */
package ad.manager;

import ads.adapter.AdApiFactory;
import ad.core.Ad;
import app.infra.MetaDataReader;
import app.infra.Optional;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public class AdProviderLoader {
    public static final AtomicReference<AdProvider> providerRef = new AtomicReference<>();

    public synchronized static AdProvider getProvider(Context context) {
        try {
            AdProvider provider = providerRef.get();
            if (provider == null) {
                String providerClassName = (String) MetaDataReader.getMetaData(context, "ly_ad_loader_class_name");
                provider = (AdProvider) Class.forName(providerClassName).newInstance();
                providerRef.set(provider);
            }
            return provider;
        } catch (Throwable e) {
        }

        AdProvider provider = new AdApiFactory();
        providerRef.set(provider);
        return provider;
    }

    public static void logAdEvent(AdEvent event, Ad ad, Optional<?> reason2) {
        String className = ad.getClass().getSimpleName();
        String hashCode = Integer.toHexString(ad.hashCode());
        String reason = reason2.toString();
        ad.getPlacementId();
    }
}
