/*
 * Continuation for the registration model's suspending register call. It carries L$0, L$1, Z$0 and
 * label across suspension. On resumption it records the result and calls register again with
 * itself as the continuation argument.
 */
package app.registration;

import com.seldavan.enecoapp.shared.common.model.registration.RegistrationCyriTiaModelImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {
    public Object L$0;
    public RegisterRequest L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final RegistrationCyriTiaModelImpl this$0;

    public RegisterContinuation(com.seldavan.enecoapp.shared.common.model.registration.RegistrationCyriTiaModelImpl p0, Continuation completion) {
        this.this$0 = p0;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // The request and flag arguments here are null and false, so saved values can only come
        // from this continuation's fields.
        return this.this$0.register(null, false, this);
    }
}
