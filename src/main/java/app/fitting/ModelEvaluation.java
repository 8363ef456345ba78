/*
 * Adapts a least-squares model to commons-math's AbstractEvaluation in one of two modes, chosen by
 * the constructor that is used. In mode 0, the residuals and the Jacobian are recomputed from the
 * ValueAndJacobianFunction at parameters on every call. In mode 1, the residuals are computed once
 * at construction and the Jacobian is a fixed matrix. getPoint returns parameters in both modes.
 */
package app.fitting;

import org.apache.commons.math3.fitting.leastsquares.AbstractEvaluation;
import org.apache.commons.math3.fitting.leastsquares.ValueAndJacobianFunction;
import org.apache.commons.math3.linear.RealMatrix;
import org.apache.commons.math3.linear.RealVector;

public final class ModelEvaluation extends AbstractEvaluation {
    // 0: model is a ValueAndJacobianFunction evaluated at the point; 1: model is a fixed Jacobian matrix
    public final int mode;
    public final Object model;
    public final RealVector parameters;
    public final RealVector values;

    @Override
    public final RealVector getPoint() {
        switch (mode) {
            case 1:
            default:
                return parameters;
        }
    }

    @Override
    public final RealVector getResiduals() {
        switch (mode) {
            case 1:
            default:
                return values;
            case 0: {
                final double[] point = parameters.toArray();
                final RealVector realVector =
                        ((ValueAndJacobianFunction) model).computeValue(point);
                // Residuals are observed minus modelled: observed (3, 5) and model (1, 2) give (2,
                // 3).
                return values.subtract(realVector);
            }
        }
    }

    @Override
    public final RealMatrix getJacobian() {
        switch (mode) {
            case 0: {
                final double[] point = parameters.toArray();
                return ((ValueAndJacobianFunction) model).computeJacobian(point);
            }
            case 1:
            default:
                return (RealMatrix) model;
        }
    }

    public ModelEvaluation(final ValueAndJacobianFunction model, final RealVector vector, final RealVector parameters) {
        // The observation count passed to the superclass is the length of the observed vector.
        super(vector.getDimension());
        mode = 0;
        this.model = model;
        this.parameters = parameters;
        values = vector;
    }

    public ModelEvaluation(
            final RealVector vector, final RealMatrix model, final RealVector vector2, final RealVector parameters) {
        super(vector2.getDimension());
        mode = 1;
        this.model = model;
        this.parameters = parameters;
        // The residuals are fixed here as vector2 minus vector, so later getResiduals calls do no
        // arithmetic.
        values = vector2.subtract(vector);
    }
}
