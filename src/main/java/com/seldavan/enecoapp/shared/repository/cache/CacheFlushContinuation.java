/*
 * Holds the saved locals and resume state for a suspended call to CacheProviderImpl.flush. On
 * resume it stores the outcome in result, sets the top bit of label and re-enters flush with null
 * arguments and itself. After resuming, flush's inputs are therefore available only from these
 * fields.
 */
package com.seldavan.enecoapp.shared.repository.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import types.ValueType;

public final class CacheFlushContinuation extends ContinuationImpl {
   public CacheProviderImpl L$0;
   public ValueType L$1;
   public String L$2;
   public CacheDataType L$3;
   public Object result;
   public int label;
   public final CacheProviderImpl this$0;

   public CacheFlushContinuation(final CacheProviderImpl owner, final Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.flush(null, null, null, this);
   }
}
