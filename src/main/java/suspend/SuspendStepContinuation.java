/*
 * Continuation for CallExecutor.executeStep. invokeSuspend saves the resumed value, sets the high
 * bit of label, and calls executeStep with null for the first three arguments and this object
 * last; the other fields are left for the owner.
 */
package suspend;

import thermostat.ThermostatControlCompanion;

import errors.ErrorHandlingLambda;

import coroutines.ContinuationImpl;

public final class SuspendStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CallExecutor state;
    public ErrorHandlingLambda source;
    public Step step;
    public ThermostatControlCompanion collector;
    public final CallExecutor owner;

    public SuspendStepContinuation(final CallExecutor owner, final ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        label |= Integer.MIN_VALUE;
        return owner.executeStep(null, null, null, this);
    }
}
