/*
 * Pairs a double with an int index. Equality, hashing and ordering use only the value, so two
 * instances with different indexes but the same value count as equal.
 */
package optimizer;

public final class IndexedDouble implements Comparable {
    public final double value;
    public final int index;

    public IndexedDouble(double value, int index) {
        this.value = value;
        this.index = index;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof IndexedDouble)) return false;
        // Double.compare treats NaN as equal to NaN and -0.0 as different from 0.0, unlike ==.
        return Double.compare(value, ((IndexedDouble) obj).value) == 0;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(value);
        // Folds the high 32 bits of the value's bits into the low bits and XORs in a constant, so
        // equal values always hash alike.
        return (int) (bits ^ (bits >>> 32 ^ 0x15f34eL));
    }

    @Override
    public int compareTo(Object obj) {
        IndexedDouble that = (IndexedDouble) obj;
        return Double.compare(this.value, that.value);
    }
}
