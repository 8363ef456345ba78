/*
 * Holds the resume state for the suspending canDecrement call on one StepperViewModelImpl, and
 * passes itself back as the continuation each time it resumes.
 */
package app.ui2;

import com.seldavan.enecoapp.shared.common.ui.design.component.StepperViewModelImpl;

import coroutines.Continuation2;

import ff.c_2;

public final class CanDecrementContinuation extends c_2 {
    public Comparable comparable;
    public Object result;
    public int stateFlags;
    public final StepperViewModelImpl viewModel;

    public CanDecrementContinuation(StepperViewModelImpl viewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    // stores the resumed result, flags the resumption and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set here, so any lower bits already in stateFlags are kept for the
        // re-entered call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.viewModel.canDecrement(null, this);
    }
}
