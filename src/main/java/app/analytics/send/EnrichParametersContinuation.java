/*
 * Holds the state of a suspended SendEventUseCaseImpl.enrichParameters call: two maps and a string
 * saved in L$0 to L$2, the reached step in label, and the value it is resumed with in result.
 */
package app.analytics.send;

import com.seldavan.enecoapp.shared.analytics.SendEventUseCaseImpl;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnrichParametersContinuation extends ContinuationImpl {
    public LinkedHashMap L$0;
    public LinkedHashMap L$1;
    public String L$2;
    public int label;
    public Object result;
    public final SendEventUseCaseImpl this$0;

    public EnrichParametersContinuation(SendEventUseCaseImpl sendEventUseCaseImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = sendEventUseCaseImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters enrichParameters with this continuation and a
        // null first argument, so the call must take what it needs from the fields saved here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enrichParameters(null, this);
    }
}
