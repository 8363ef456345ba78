/*
 * Holds the suspended state of doSubmit$common_release on
 * LorveZoSteppingInstallmentAmountViewModelImpl: the saved view model, the amount, the label and
 * the last result. On resumption, invokeSuspend records the result and calls doSubmit again with
 * savedAmount and this same continuation, so the method can continue from its saved label.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.lorvezo;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;

import kotlin.coroutines.Continuation;

public final class LorveZoSubmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public LorveZoSteppingInstallmentAmountViewModelImpl savedViewModel;
   public CurrencyAmount savedAmount;
   public Object result;
   public int label;
   public final LorveZoSteppingInstallmentAmountViewModelImpl viewModel;

   public LorveZoSubmitContinuation(LorveZoSteppingInstallmentAmountViewModelImpl viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags a resumption for the suspended doSubmit call, which gets the saved amount back.
      this.label |= 0x80000000;
      return this.viewModel.doSubmit$common_release(this.savedAmount, this);
   }
}
