/*
 * Keeps the state of SteppingInstallmentAmountViewModelImpl.doSubmit$suspendImpl across
 * suspensions: receiver and label record the resume point, and result takes the value handed back
 * in.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DoSubmitContinuation extends ContinuationImpl {
   public SteppingInstallmentAmountViewModelImpl receiver;
   public Object result;
   public int label;
   public final SteppingInstallmentAmountViewModelImpl viewModel;

   public DoSubmitContinuation(Continuation $completion, SteppingInstallmentAmountViewModelImpl viewModel) {
      super($completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Re-enters the same static implementation with this object as the continuation, so the
      // flagged label and stored result go back into that call.
      return SteppingInstallmentAmountViewModelImpl.doSubmit$suspendImpl(this.viewModel, null, this);
   }
}
