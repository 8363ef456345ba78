/*
 * Sort order for optimizer result pairs by objective value alone; the point half of each pair is
 * never read.
 */
package optimizer;

import java.util.Comparator;

import org.apache.commons.math3.optim.PointValuePair;
import org.apache.commons.math3.util.Pair;

// Orders point-value pairs by their value. Variant 0 compares
// org.apache.commons.math3.optim.PointValuePair, any other variant
// org.apache.commons.math3.optimization.PointValuePair.
// The `ascending` flag decides between min-to-max and max-to-min ordering.
public final class ValueComparator implements Comparator {

    public final int variant;
    public final boolean ascending;

    @Override
    public int compare(Object o1, Object o2) {
        // variant only chooses which cast applies, so passing a pair of the other PointValuePair
        // type throws ClassCastException.
        switch (variant) {
            case 0: {
                Pair leftPair = (PointValuePair) o1;
                Pair rightPair = (PointValuePair) o2;
                // Unboxing the Double throws NullPointerException if a pair's value is null.
                double left = (Double) leftPair.getValue();
                double right = (Double) rightPair.getValue();
                // Example: values 1.0 and 3.0 give a negative result when ascending and a positive
                // one otherwise; Double.compare ranks NaN above positive infinity, so NaN sorts
                // last ascending and first descending.
                return ascending
                        ? Double.compare(left, right)
                        : Double.compare(right, left);
            }
            default: {
                Pair leftPair = (org.apache.commons.math3.optimization.PointValuePair) o1;
                Pair rightPair = (org.apache.commons.math3.optimization.PointValuePair) o2;
                double left = (Double) leftPair.getValue();
                double right = (Double) rightPair.getValue();
                return ascending
                        ? Double.compare(left, right)
                        : Double.compare(right, left);
            }
        }
    }

    /**
     * Arguments come in (ascending, variant) order, the reverse of the field declarations.
     */
    public ValueComparator(boolean ascending, int variant) {
        this.variant = variant;
        this.ascending = ascending;
    }

}
