/*
 * Interface with no members, so implementing it adds no behaviour.
 */
package app.ui.common;

public interface DialogOptionsHolder {
}
