/*
 * Joins a separate value function and a separate Jacobian function into one commons-math
 * ValueAndJacobianFunction, wrapping their raw arrays as vector and matrix types.
 */
package app.fitting;

import org.apache.commons.math3.analysis.MultivariateMatrixFunction;
import org.apache.commons.math3.analysis.MultivariateVectorFunction;
import org.apache.commons.math3.fitting.leastsquares.ValueAndJacobianFunction;
import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.RealVector;
import org.apache.commons.math3.util.Pair;

public final class ValueAndJacobianAdapter implements ValueAndJacobianFunction {
    public final MultivariateVectorFunction valueFunction;
    public final MultivariateMatrixFunction jacobianFunction;

    @Override
    public final Pair value(RealVector vector) {
        // The point is converted to an array once and shared by both calls, so both results belong
        // to the same parameters.
        final double[] point = vector.toArray();
        return new Pair<>(this.computeValue(point), this.computeJacobian(point));
    }

    @Override
    public final RealVector computeValue(double[] point) {
        double[] values = this.valueFunction.value(point);
        // Passing false wraps the returned array without copying it, so later changes the function
        // makes to that array show through the vector.
        return new ArrayRealVector(values, false);
    }

    @Override
    public final RealMatrix computeJacobian(double[] point) {
        double[][] jacobian = this.jacobianFunction.value(point);
        // This also wraps without copying; an empty or ragged array makes the matrix constructor
        // throw.
        return new Array2DRowRealMatrix(jacobian, false);
    }

    public ValueAndJacobianAdapter(MultivariateVectorFunction valueFunction, MultivariateMatrixFunction jacobianFunction) {
        this.valueFunction = valueFunction;
        this.jacobianFunction = jacobianFunction;
    }
}
