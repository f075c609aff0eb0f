package app.download.callback;

/**
 * A task collaborator that is handed on as it is.
 */
public interface BaseWrapper {
}
