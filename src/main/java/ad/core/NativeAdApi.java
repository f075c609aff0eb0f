/*
 * Ad that can be shown, hidden and queried for visibility.
 */
package ad.core;

public interface NativeAdApi extends Ad {

    void show();

    void hide();

    boolean isShow();
}
