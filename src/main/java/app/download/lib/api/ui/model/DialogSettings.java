/*
 * Reads and sets a dialog's display flags, level and window type: three setters, nine queries.
 */
package app.download.lib.api.ui.model;

/**
 * How a download dialog is shown.
 */
public interface DialogSettings {
    boolean isFullscreen();

    boolean isCancelable();

    boolean isDismissible();

    void setLevel(int level);

    boolean isDark();

    int getWindowType();

    void setWindowType(int windowType);

    boolean isAnimated();

    boolean isInteractive();

    int getLevel();

    /**
     * Visibility can be set but has no getter here.
     */
    void setVisible(boolean visible);

    boolean isLoading();
}
