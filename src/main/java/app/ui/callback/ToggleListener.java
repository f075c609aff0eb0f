/*
 * Single-method callback that receives an enabled or disabled flag.
 */
package app.ui.callback;

public interface ToggleListener {
    void setEnabled(boolean enabled);
}
