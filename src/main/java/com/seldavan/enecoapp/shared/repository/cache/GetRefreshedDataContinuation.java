/*
 * Saves the state of a suspended RefreshableCacheFlowProviderImpl.getRefreshedData call, including
 * three RefreshValue slots and a two-argument function. invokeSuspend stores the resume outcome,
 * sets the top bit of label, and re-enters getRefreshedData with seven nulls and this
 * continuation, so its inputs after resuming come from these fields.
 */
package com.seldavan.enecoapp.shared.repository.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import model.RefreshValue;

public final class GetRefreshedDataContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public Object L$3;
   public RefreshValue L$4;
   public RefreshValue L$5;
   public RefreshValue L$6;
   public Function2 L$7;
   public Object result;
   public int label;
   public final RefreshableCacheFlowProviderImpl this$0;

   public GetRefreshedDataContinuation(final RefreshableCacheFlowProviderImpl owner, final Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getRefreshedData(null, null, null, null, null, null, null, this);
   }
}
