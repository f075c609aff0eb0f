/*
 * Ad that can also be shown, hidden and asked whether it is showing.
 */
package ad.core;

public interface FloatIconAdApi extends Ad {
    void show();

    void hide();

    boolean isShow();
}
