/*
 * Function for mapping the native ad's container. An unparented FrameLayout is added to the
 * activity layout from the registry at WRAP_CONTENT size, and the same container is always
 * returned. One that already has a parent is left alone, so repeat loads never add it twice.
 */
package app.ad.nativeexpress;

import android.widget.FrameLayout;

import app.ad.config.AdFactoryRegistry;
import app.infra.callback.ValueFunction;

public final class ContainerAttachFunction implements ValueFunction {

    public final NativeExpressAd owner;

    public ContainerAttachFunction(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object object) {
        FrameLayout container = (FrameLayout) object;
        if (container.getParent() == null) {
            FrameLayout parent = AdFactoryRegistry.getInstance().getActivityLayout(owner.activity);
            if (parent != null) {
                parent.addView(container, new FrameLayout.LayoutParams(-2, -2));
            }
        }
        return container;
    }
}
