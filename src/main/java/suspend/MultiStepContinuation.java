/*
 * Continuation for CallExecutor.execute. invokeSuspend stores the value it resumes with, sets the
 * high bit of label, and calls execute again with null for the first four arguments and this
 * object last. The remaining public fields are left for the owner to fill and read across
 * suspensions.
 */
package suspend;

import flows.Flow;

import thermostat.ThermostatControlCompanion;

import errors.ErrorHandlingLambda;

import coroutines.ContinuationImpl;

public final class MultiStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public CallExecutor state;
    public Flow flow;
    public ErrorHandlingLambda source;
    public ThermostatControlCompanion collector;
    public final CallExecutor owner;

    public MultiStepContinuation(final CallExecutor owner, final ContinuationImpl delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the call as a resumption of this continuation
        label |= Integer.MIN_VALUE;
        return owner.execute(null, null, null, null, this);
    }
}
