/*
 * Resumption state for LayoutMeasurer's suspending measure call. When resumed, it stores the
 * result, sets the sign bit of label and re-enters measure. Both leading arguments are passed as
 * null and this object is the continuation. imageResult is not written here.
 */
package app.layout3;

import app.imageloading.ImageLoadResult;

import coroutines.ContinuationImpl;

public final class LayoutMeasurerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ImageLoadResult imageResult;
    public final LayoutMeasurer measurer;

    public LayoutMeasurerContinuation(final LayoutMeasurer measurer, final ContinuationImpl completion) {
        super(completion);
        this.measurer = measurer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.measurer.measure(null, null, this);
    }
}
