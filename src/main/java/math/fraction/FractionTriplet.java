/*
 * Computes three exact rational coefficients for an index from fixed alpha and beta, all over one
 * shared denominator. For example, with alpha 0, beta 0 and index 1: next is 2, sum is 2,
 * doubleSum is 4, and the denominator is 2*2*2*2 = 16. The coefficients come out as 0, 24/16 = 3/2
 * and 8/16 = 1/2.
 */
package math.fraction;

import org.apache.commons.math3.fraction.BigFraction;

public final class FractionTriplet
implements FractionProvider {
    public final int alpha;
    public final int beta;

    public FractionTriplet(int alpha, int beta) {
        this.alpha = alpha;
        this.beta = beta;
    }

    @Override
    public BigFraction[] coefficients(int index) {
        BigFraction[] bigFractionArray = new BigFraction[3];
        int next = index + 1;
        int alpha = this.alpha;
        int beta = this.beta;
        int sum = next + alpha + beta;
        int doubleSum = sum + next;
        int doubleSumMinusOne = doubleSum - 1;
        int doubleSumMinusTwo = doubleSum - 2;
        // With index 0, alpha 0 and beta 0, doubleSumMinusTwo is 0, so the denominator is 0, which
        // BigFraction rejects. All products are int, so large inputs can overflow before reaching
        // BigFraction.
        int denominator = next * 2 * sum * doubleSumMinusTwo;
        bigFractionArray[0] = new BigFraction((alpha * alpha - beta * beta) * doubleSumMinusOne, denominator);
        bigFractionArray[1] = new BigFraction(doubleSumMinusOne * doubleSum * doubleSumMinusTwo, denominator);
        bigFractionArray[2] = new BigFraction((next + beta - 1) * ((alpha + next - 1) * 2) * doubleSum, denominator);
        return bigFractionArray;
    }
}
