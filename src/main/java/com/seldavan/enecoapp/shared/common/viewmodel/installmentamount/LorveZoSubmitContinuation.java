/*
 * Stores LorveZoInstallmentAmountViewModelImpl.submit's state between suspensions: the receiver,
 * the amount being submitted, the resume label and the value handed back.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LorveZoSubmitContinuation extends ContinuationImpl {
   public LorveZoInstallmentAmountViewModelImpl receiver;
   public CurrencyAmount amount;
   public Object result;
   public int label;
   public final LorveZoInstallmentAmountViewModelImpl viewModel;

   public LorveZoSubmitContinuation(LorveZoInstallmentAmountViewModelImpl viewModel, Continuation $completion) {
      this.viewModel = viewModel;
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Resumes by calling submit again with only this object, which carries the flagged label and
      // the stored result.
      return this.viewModel.submit(this);
   }
}
