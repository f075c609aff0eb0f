/*
 * Feed-ad type for the Vivo platform that hands the base class no core ad and a
 * PlaceholderAdBuilder. Its loadAd override has an empty body, so calling it starts no SDK
 * request.
 */
package ad.nativead;

import app.ads.vivo.VivoBaseAd;
import app.infra.ParamStore;
import ad.core.EmptyAd;
import ad.platform.api.FeedAdApi;
import app.ad.builder.PlaceholderAdBuilder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.nativead.VivoNativeAd;

public class NativeAd extends VivoBaseAd<EmptyAd, PlaceholderAdBuilder, VivoNativeAd, Object> implements FeedAdApi {

    public NativeAd(@NonNull final Activity activity, @NonNull final ParamStore paramStore) {
        super(activity, paramStore, null, new PlaceholderAdBuilder());
    }


    @Override
    public void loadAd() {
    }
}
