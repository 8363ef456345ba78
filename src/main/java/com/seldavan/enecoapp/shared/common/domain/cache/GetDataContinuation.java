/*
 * Carries a suspended CacheableItem.Companion.getData call across resumption. The result, label,
 * maxAge, nowProvider and mapping function fields keep its progress. invokeSuspend stores the
 * resumed result, flags the label and re-enters the companion's getData with this object as
 * continuation.
 */
package com.seldavan.enecoapp.shared.common.domain.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class GetDataContinuation extends ContinuationImpl {
    public Object result;
    public NowProvider nowProvider;
    public Function1 function;
    public final CacheableItem.Companion companion;
    public int label;
    public long maxAge;

    public GetDataContinuation(CacheableItem.Companion companion, Continuation completion) {
        super(completion);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so getData continues from the saved label
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is null, zero or false.
        return this.companion.getData(null, 0, false, null, null,null, null, this);
    }
}
