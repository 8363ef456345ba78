/*
 * Resumption state for ConstrainedMeasurer's suspending size call. When resumed, it records the
 * result, sets the sign bit of label and re-enters size with itself as the continuation.
 */
package app.layout3;

import coroutines.ContinuationImpl;

public final class ConstrainedMeasurerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConstrainedMeasurer measurer;

    public ConstrainedMeasurerContinuation(final ConstrainedMeasurer measurer, final ContinuationImpl completion) {
        super(completion);
        this.measurer = measurer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before size is re-entered, and the remaining bits keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return this.measurer.size(this);
    }
}
