/*
 * Deprecated DialogSettings that stores nothing. Its setters ignore their values, and its getters
 * return fixed answers: fullscreen, cancelable, dismissible and interactive are true; dark,
 * animated and loading are false; level and window type are 0.
 */
package app.ui.model;

import app.download.lib.api.ui.model.DialogSettings;

@Deprecated
public class NoOpDialogSettings implements DialogSettings {

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public void setLevel(int level) {
    }

    @Override
    public boolean isDark() {
        return false;
    }

    @Override
    public int getWindowType() {
        return 0;
    }

    @Override
    public void setWindowType(int windowType) {
    }

    @Override
    public boolean isAnimated() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    @Override
    public int getLevel() {
        // Stays 0 even after setLevel, because setLevel discards its argument.
        return 0;
    }

    @Override

    public void setVisible(boolean selected) {

    }

    @Override
    public boolean isLoading() {
        return false;
    }


}
