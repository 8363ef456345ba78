/*
 * Holds the paused state of RefreshableCacheFlowProviderImpl.performDataRefresh, including a
 * RefreshLock slot. On resume it puts the outcome in result, sets the sign bit of label and calls
 * performDataRefresh(null, null, this), which leaves the fields as the only source of its earlier
 * state.
 */
package com.seldavan.enecoapp.shared.repository.cache;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import sync.RefreshLock;

public final class PerformDataRefreshContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public RefreshLock L$3;
   public Object result;
   public int label;
   public final RefreshableCacheFlowProviderImpl this$0;

   public PerformDataRefreshContinuation(final RefreshableCacheFlowProviderImpl owner, final Continuation completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(final Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.performDataRefresh(null, null, this);
   }
}
