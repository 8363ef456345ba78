/*
 * Keeps the suspended state of CacheProviderImpl.sharedUpdate, with slots typed as the provider, a
 * String, a ValueType and two function values. On resume, invokeSuspend saves the outcome in
 * result, sets the sign bit of label, and calls sharedUpdate again with five nulls and itself as
 * the continuation.
 */
package com.seldavan.enecoapp.shared.repository.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import types.ValueType;

public final class CacheSharedUpdateContinuation extends ContinuationImpl {
   public CacheProviderImpl L$0;
   public String L$1;
   public ValueType L$2;
   public Function1 L$3;
   public Function4 L$4;
   public Object result;
   public int label;
   public final CacheProviderImpl this$0;

   public CacheSharedUpdateContinuation(final CacheProviderImpl owner, final Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sharedUpdate(null, null, null, null, null, this);
   }
}
