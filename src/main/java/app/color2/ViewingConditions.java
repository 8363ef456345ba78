/*
 * Builds one immutable set of colour-appearance viewing parameters when the class loads and
 * exposes it as DEFAULT. Each row of a 3x3 matrix is multiplied by the white point to give three
 * channel values. An adapting luminance then sets the degree of adaptation and a luminance factor.
 * These combine into per-channel discounts, a background ratio, an exponent, a brightness factor
 * and an achromatic response. The constructor only stores its arguments.
 */
package app.color2;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float brightnessFactor;
    public final float chromaticInduction;
    public final float surround;
    public final float surroundFactor;
    /**
     * Three entries in matrix row order, stored by reference; the array elements stay writable
     * even though the field is final.
     */
    public final float[] rgbDiscount;
    public final float luminanceFactor;
    public final float luminanceFactorRoot;
    public final float baseExponent;

    public ViewingConditions(float backgroundRatio, float achromaticResponse, float brightnessFactor, float chromaticInduction, float surround, float surroundFactor, float[] rgbDiscount, float luminanceFactor, float luminanceFactorRoot, float baseExponent) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightnessFactor;
        this.chromaticInduction = chromaticInduction;
        this.surround = surround;
        this.surroundFactor = surroundFactor;
        this.rgbDiscount = rgbDiscount;
        this.luminanceFactor = luminanceFactor;
        this.luminanceFactorRoot = luminanceFactorRoot;
        this.baseExponent = baseExponent;
    }

    static
    {
        // Default conditions derived from the reference white point and adapting luminance
        float[] whitePoint = ColorConstants.whitePoint;
        // This scaled luminance feeds the degree and luminance factor, while backgroundRatio below
        // uses the unscaled value.
        float adaptingLuminance = (float) ((ColorConstants.adaptingLuminance() * 63.66197723675813d) / 100.0d);
        float[][] matrix = ColorConstants.matrix;
        float[] row0 = matrix[0];
        // d0, d1 and d2 are later divisors in the discounts, so a row giving zero here makes that
        // discount infinite.
        float d0 = (row0[0] * whitePoint[0]) + (row0[1] * whitePoint[1]) + (row0[2] * whitePoint[2]);

        float[] row1 = matrix[1];
        float d1 = (row1[0] * whitePoint[0]) + (row1[1] * whitePoint[1]) + (row1[2] * whitePoint[2]);

        float[] row2 = matrix[2];
        float d2 = (row2[0] * whitePoint[0]) + (row2[1] * whitePoint[1])  + (row2[2] * whitePoint[2]);
        // The condition compares two constants and is always true, so surround is always 0.69.
        float surround = 1.0f >= 0.9d ? 0.69f : 0.655f;
        // The trailing multiply by 1 leaves the value unchanged; for a luminance of 0, exp(-42/92)
        // is about 0.634, so degree is about 1 - 0.176 = 0.824.
        float degree = (1.0f - (((float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        if (degree > 1.0d) {
            degree = 1.0f;
        } else if (degree < 0.0d) {
            degree = 0.0f;
        }
        // Blends 100/d with 1 by degree: degree 1 gives 100/d0, degree 0 gives exactly 1.
        float discountR = ((100.0f / d0) * degree) + 1.0f - degree;
        float discountG = ((100.0f / d1) * degree) + 1.0f - degree;
        float discountB = ((100.0f / d2) * degree) + 1.0f - degree;
        float[] rgbDiscount = {discountR, discountG, discountB};
        // For luminance 0, k = 1 and k4 = 1, so oneMinusK4 = 0 and luminanceFactor comes out 0.
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4 = 1.0f * k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        float luminanceFactor = (k4 * adaptingLuminance) + (0.1f * oneMinusK4 * oneMinusK4 * ((float) Math.cbrt(5.0d * adaptingLuminance)));
        // Divides by the white point's second component, so a zero there yields infinity or NaN.
        float backgroundRatio = ColorConstants.adaptingLuminance() / ColorConstants.whitePoint[1];
        // A ratio of 0.25 gives 0.5 + 1.48 = 1.98.
        float baseExponent = ((float) Math.sqrt(backgroundRatio)) + 1.48f;
        float brightnessFactor = 0.725f / ((float) Math.pow(backgroundRatio, 0.2d));
        // Each channel is scaled by discount, luminance factor and d/100, then raised to 0.42
        // before the compression below.
        float adaptedR = (float) Math.pow(((rgbDiscount[0] * luminanceFactor) * d0) / 100.0d, 0.42d);
        float adaptedG = (float) Math.pow(((rgbDiscount[1] * luminanceFactor) * d1) / 100.0d, 0.42d);
        float adaptedB = (float) Math.pow(((rgbDiscount[2] * luminanceFactor) * d2) / 100.0d, 0.42d);
        // x*400/(x+27.13) keeps each response between 0 and 400 for non-negative x.
        float responseR = (adaptedR * 400.0f) / (adaptedR + 27.13f);
        float responseG = (adaptedG * 400.0f) / (adaptedG + 27.13f);
        float responseB = (400.0f * adaptedB) / (adaptedB + 27.13f);
        float weightedRG = (responseR * 2.0f) + responseG;
        // Weights red twice, green once and blue by 0.05, then scales by the brightness factor.
        float achromaticResponse = ((responseB * 0.05f) + weightedRG) * brightnessFactor;
        // brightnessFactor fills both the brightness and chromatic-induction slots, surroundFactor
        // is fixed at 1, and the root argument is the fourth root of luminanceFactor.
        DEFAULT = new ViewingConditions(backgroundRatio, achromaticResponse, brightnessFactor, brightnessFactor, surround, 1.0f, rgbDiscount, luminanceFactor, (float) Math.pow(luminanceFactor, 0.25d), baseExponent);
    }
}
