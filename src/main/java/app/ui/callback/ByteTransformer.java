/*
 * Callback contract that turns a byte array and an index into another byte array.
 */
package app.ui.callback;

public interface ByteTransformer {
    byte[] transform(byte[] data, int index);
}
