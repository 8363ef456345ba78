/*
 * Saves the state of InstallmentAmountViewModelImpl.submit$suspendImpl across suspensions: the
 * receiver, the CurrencyAmount being submitted, the label and the resumed result.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
   public InstallmentAmountViewModelImpl receiver;
   public CurrencyAmount amount;
   public Object result;
   public int label;
   public final InstallmentAmountViewModelImpl viewModel;

   public SubmitContinuation(InstallmentAmountViewModelImpl viewModel, Continuation $completion) {
      this.viewModel = viewModel;
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Passes the bound view model and this continuation back into the static implementation, so
      // it continues from the stored label.
      return InstallmentAmountViewModelImpl.submit$suspendImpl(this.viewModel, this);
   }
}
