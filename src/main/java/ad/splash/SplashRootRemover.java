/*
 * Removes splash views from the activity's decor view. It first removes the root view that the SDK
 * keeps in its mSplashRoot field, found by reflection. It then removes every direct child whose
 * class name matches a fixed SDK class name.
 */
package ad.splash;

import app.infra.ReflectWrapper;
import app.infra.callback.ValueConsumer;

import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.splash.VivoSplashAd;

import java.lang.reflect.Field;

public final class SplashRootRemover implements ValueConsumer {

    public final SplashAd owner;

    @Override
    public final void accept(final Object value) {
        final ViewGroup viewGroup = (ViewGroup) value;
        if (platformAd != null) {
            final VivoSplashAd splashAd = (VivoSplashAd) platformAd;
            final Object splashRoot;
            try {
                // the SDK keeps its splash view in a field; search public fields first, then declared ones up the hierarchy
                Class<?> type = splashAd.getClass();
                Field field;
                try {
                    // getField finds only public fields, including inherited ones. If none is
                    // found, the code falls back to declared fields of any visibility.
                    field = type.getField("mSplashRoot");
                } catch (NoSuchFieldException e) {
                    while (true) {
                        try {
                            field = ReflectWrapper.makeAccessible(type.getDeclaredField("mSplashRoot"));
                            break;
                        } catch (NoSuchFieldException notDeclared) {
                            // The search climbs the superclass chain until the field is found or
                            // no superclass is left.
                            type = type.getSuperclass();
                            if (type == null) {
                                // When the chain runs out, the original NoSuchFieldException is
                                // wrapped and thrown.
                                throw new ReflectWrapper.ReflectException(e);
                            }
                        }
                    }
                }
                splashRoot = field.get(splashAd);
            } catch (Exception e) {
                // Any reflection failure is rethrown tagged with the SDK class name.
                // SplashDismissTask catches it, and in that case the child scan below does not
                // run.
                throw new ReflectWrapper.ReflectException(splashAd.getClass().getName(), e);
            }
            viewGroup.removeView((View) splashRoot);
        }
        // The child count is read once, before any child is removed.
        final int childCount = viewGroup.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; ++i) {
                final View childAt = viewGroup.getChildAt(i);
                // Null children are skipped. Matching is by exact class name, not by type.
                if (childAt != null && childAt.getClass().getName().equals("com.vivo.mobilead.splash.h")) {
                    viewGroup.removeView(childAt);
                }
            }
        }
    }

    public final Object platformAd;

    public SplashRootRemover(SplashAd splashAd, Object platformAd) {
        this.owner = splashAd;
        this.platformAd = platformAd;
    }
}
