/*
 * Four sides, each with an integer code; code order differs from declaration order.
 */
package app.ui.geometry;

public enum EdgePosition {
    LEFT(2),
    TOP(3),
    BOTTOM(1),
    RIGHT(4);

    public int edgeCode;

    EdgePosition(int edgeCode) {
        this.edgeCode = edgeCode;
    }
}
