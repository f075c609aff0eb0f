/*
 * Generic interface with no methods, usable only as a type tag.
 */
package app.infra.callback;

public interface CallbackMarker<T> {
}
