/*
 * Holds one ad's weight and, during selection, the half-open interval [rangeStart, rangeEnd) it
 * covers. clone is a shallow field copy, with a fallback to a new instance that carries only the
 * weight.
 */
package ad.filter;

import androidx.annotation.NonNull;

public class WeightRange implements Cloneable {
    /**
     * 权重值
     */
    public int weight;
    /**
     * [rangeStart,rangeEnd)
     */
    public int rangeStart;
    public int rangeEnd;

    public WeightRange() {
    }

    public WeightRange(int weight) {
        this.weight = weight;
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return new WeightRange(this.weight);
        }
    }
}
