/*
 * Holds the suspended state of InstallmentAmountViewModelImpl.handleResponse, including the
 * ApiResponse being handled, and re-enters that instance method with this object when resumed.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount;

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleResponseContinuation extends ContinuationImpl {
   public ApiResponse response;
   public Object result;
   public int label;
   public final InstallmentAmountViewModelImpl viewModel;

   public HandleResponseContinuation(InstallmentAmountViewModelImpl viewModel, Continuation $completion) {
      this.viewModel = viewModel;
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // Both leading arguments are null; this continuation is the third argument.
      return this.viewModel.handleResponse(null, null, this);
   }
}
