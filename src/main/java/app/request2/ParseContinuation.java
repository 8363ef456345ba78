/*
 * Continuation for RequestStrategy2.parse that holds three object slots, the label and the resumed
 * result.
 */
package app.request2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final RequestStrategy2 this$0;

    public ParseContinuation(RequestStrategy2 p0, ContinuationImpl completion) {
        this.this$0 = p0;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // parse is called statically with the owning strategy first, null for the three middle
        // arguments, and this continuation last.
        return RequestStrategy2.parse(this.this$0, null, null, null, this);
    }
}
