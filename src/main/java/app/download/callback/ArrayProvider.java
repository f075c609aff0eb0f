package app.download.callback;

/**
 * Supplies an int array, such as a task's chunk settings.
 */
public abstract class ArrayProvider {
    /**
     * Implementations decide whether each call returns a new array or the same one.
     */
    public abstract int[] getArray();
}
