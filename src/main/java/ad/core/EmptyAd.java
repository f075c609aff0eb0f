/*
 * Do-nothing Ad: load and destroy have no effect, isReady is always false, and placement and type
 * are null.
 */
package ad.core;

public class EmptyAd implements Ad {

    @Override
    public String getPlacementId() {
        return null;
    }

    @Override
    public AdType getAdType() {
        return null;
    }

    @Override
    public void loadAd() {

    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void destroy() {

    }
}
