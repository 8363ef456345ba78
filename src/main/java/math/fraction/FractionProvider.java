/*
 * Supplies an array of exact BigFraction coefficients for a given integer index.
 */
package math.fraction;

import org.apache.commons.math3.fraction.BigFraction;

public interface FractionProvider {
    public BigFraction[] coefficients(int index);
}
