package app.download.lib.engine.base.model;

/**
 * Used as a type by the download dialogs.
 */
public interface DownloadProgress {
}
