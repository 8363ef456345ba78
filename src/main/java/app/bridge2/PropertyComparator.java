/*
 * Comparator with two modes chosen by order. Mode 0 compares the m fields of two n_2 values; any
 * other value compares Pair entries by their second element as a SortKey.
 */
package app.bridge2;

import comparisons.DurationFactory;
import policies.SortKey;
import stdlib.Pair;

import java.util.Comparator;

public final class PropertyComparator implements Comparator {
    public final int order;

    public PropertyComparator(int order) {
        this.order = order;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        switch (this.order) {
            case 0:
                // Ascending by m. Both arguments must be n_2, or the cast throws
                // ClassCastException.
                return DurationFactory.compare(((io.realm.kotlin.internal.interop.n_2) obj).m, ((io.realm.kotlin.internal.interop.n_2) other).m);
            default:
                // Reversed: orders entries by their second value, descending.
                return DurationFactory.compare((SortKey) ((Pair) other).second, (SortKey) ((Pair) obj).second);
        }
    }
}
