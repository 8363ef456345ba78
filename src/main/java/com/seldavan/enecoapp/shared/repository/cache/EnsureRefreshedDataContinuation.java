/*
 * Carries the state of a suspended RefreshableCacheFlowProviderImpl.ensureRefreshedData call:
 * slots for the provider, a CacheHolder, two function values, two Instants, two booleans and two
 * ints. On resume it records the outcome in result, sets the sign bit of label and calls
 * ensureRefreshedData with null, false, null, null and this object. The saved fields, not those
 * arguments, carry the call's state.
 */
package com.seldavan.enecoapp.shared.repository.cache;

import com.seldavan.enecoapp.shared.caching.model.CacheHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.datetime.Instant;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnsureRefreshedDataContinuation extends ContinuationImpl {
   public RefreshableCacheFlowProviderImpl L$0;
   public CacheHolder L$1;
   public Function0 L$2;
   public Function1 L$3;
   public Instant L$4;
   public Instant L$5;
   public boolean Z$0;
   public boolean Z$1;
   public int I$0;
   public int I$1;
   public Object result;
   public int label;
   public final RefreshableCacheFlowProviderImpl this$0;

   public EnsureRefreshedDataContinuation(final RefreshableCacheFlowProviderImpl owner, final Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.ensureRefreshedData(null, false, null, null, this);
   }
}
