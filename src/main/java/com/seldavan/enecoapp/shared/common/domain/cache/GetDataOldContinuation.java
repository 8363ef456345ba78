/*
 * Carries a suspended BlockedCache.getDataOld call across resumption. It keeps the owning cache,
 * the resumed result and the state label, and invokeSuspend re-enters getDataOld with false and
 * null arguments plus this continuation.
 */
package com.seldavan.enecoapp.shared.common.domain.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetDataOldContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final BlockedCache cache;

    public GetDataOldContinuation(Continuation completion, BlockedCache cache) {
        super(completion);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so getDataOld continues from the saved label
        this.label |= Integer.MIN_VALUE;
        return this.cache.getDataOld(false, null, null,null, null, this);
    }
}
