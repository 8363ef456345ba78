/*
 * Carries a suspended CacheableItem.getData call across resumption. Its fields hold the resumed
 * result, the state label, maxAge and nowProvider. invokeSuspend records the result and calls
 * getData again with this object as the continuation.
 */
package com.seldavan.enecoapp.shared.common.domain.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheableItemContinuation extends ContinuationImpl {
    public Object result;
    public NowProvider nowProvider;
    public final CacheableItem item;
    public long maxAge;
    public int label;

    public CacheableItemContinuation(CacheableItem item, Continuation completion) {
        super(completion);
        this.item = item;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so getData continues from the saved label
        this.label |= Integer.MIN_VALUE;
        // The other arguments are zero, false or null; the call's state travels in this
        // continuation.
        return this.item.getData(0, false,null, null,null,null, this);
    }
}
