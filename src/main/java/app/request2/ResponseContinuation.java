/*
 * Continuation for RequestStrategy2.response. Alongside the label and the resumed result, it keeps
 * a RequestStrategy2 slot and a ThermostatControlCompanion slot.
 */
package app.request2;

import app.control.ThermostatControlCompanion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public RequestStrategy2 L$0;
    public ThermostatControlCompanion L$1;
    public int label;
    public Object result;
    public final RequestStrategy2 this$0;

    public ResponseContinuation(RequestStrategy2 p0, ContinuationImpl completion) {
        this.this$0 = p0;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // response is called statically with the owning strategy from this$0, null as its second
        // argument, and this continuation last.
        return RequestStrategy2.response(this.this$0, null, this);
    }
}
