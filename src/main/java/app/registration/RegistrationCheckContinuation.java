/*
 * Continuation for the registration model's suspending isRegistered call. It keeps only the label
 * and the resumed result before calling isRegistered again with itself.
 */
package app.registration;

import com.seldavan.enecoapp.shared.common.model.registration.RegistrationCyriTiaModelImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationCheckContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RegistrationCyriTiaModelImpl this$0;

    public RegistrationCheckContinuation(com.seldavan.enecoapp.shared.common.model.registration.RegistrationCyriTiaModelImpl p0, Continuation completion) {
        this.this$0 = p0;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // Unlike RegisterContinuation it has no other saved fields, so only label and result
        // travel across the suspension.
        return this.this$0.isRegistered(null, this);
    }
}
