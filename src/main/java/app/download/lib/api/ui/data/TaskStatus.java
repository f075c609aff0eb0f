package app.download.lib.api.ui.data;

/**
 * Used as a type by the download dialogs.
 */
public interface TaskStatus {
}
