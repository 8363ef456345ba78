/*
 * Makes a plain UnivariateFunction differentiable by finite differences. value(double) only
 * evaluates the wrapped function, while value(DerivativeStructure) samples it on an evenly spaced
 * grid around the requested point and hands those samples to the differentiator's evaluate.
 */
package app.math;

import org.apache.commons.math3.analysis.UnivariateFunction;
import org.apache.commons.math3.analysis.differentiation.DerivativeStructure;
import org.apache.commons.math3.analysis.differentiation.FiniteDifferencesDifferentiator;
import org.apache.commons.math3.analysis.differentiation.UnivariateDifferentiableFunction;
import org.apache.commons.math3.exception.NumberIsTooLargeException;
import org.apache.commons.math3.util.FastMath;

public final class DifferentiableWrapper implements UnivariateDifferentiableFunction {
    public final UnivariateFunction function;
    public final FiniteDifferencesDifferentiator differentiator;

    public DifferentiableWrapper(FiniteDifferencesDifferentiator differentiator, UnivariateFunction function) {
        super();
        this.differentiator = differentiator;
        this.function = function;
    }

    @Override // org.apache.commons.math3.analysis.UnivariateFunction
    public final double value(double x) {
        return function.value(x);
    }

    @Override // org.apache.commons.math3.analysis.differentiation.UnivariateDifferentiableFunction
    public final DerivativeStructure value(DerivativeStructure t) {
        final int order = t.getOrder();
        // With nbPoints samples, derivatives can be estimated only up to order nbPoints - 1. So
        // with 5 points, order 4 is accepted and order 5 throws.
        if (order >= differentiator.nbPoints) {
            throw new NumberIsTooLargeException(Integer.valueOf(t.getOrder()), Integer.valueOf(differentiator.nbPoints), false);
        }

        // first sample point, with the point clamped to [tMin, tMax]
        final double t0     = FastMath.max(FastMath.min(t.getValue(),  differentiator.tMax), differentiator.tMin) -
                        differentiator.halfSampleSpan;
        // Example: with halfSampleSpan 0.2, stepSize 0.1, nbPoints 5 and t = 1.0 inside the
        // bounds, t0 is 0.8 and the samples fall at 0.8 through 1.2, centred on t. With tMax 0.9
        // the window shifts to 0.7 through 1.1.
        final double[] y = new double[differentiator.nbPoints];
        for (int i = 0; i < differentiator.nbPoints; ++i) {
            final double evaluationTime = t0 + differentiator.stepSize * i;
            y[i] = function.value(evaluationTime);
        }
        return differentiator.evaluate(t, t0, y);
    }
}
