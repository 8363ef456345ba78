/*
 * Holds the suspended state of the detail view model's handleEvent$common_release call: the last
 * result, the resume label and the view model to call back. On resumption, invokeSuspend stores
 * the result and re-enters the handler with a null event and this continuation, whose label tells
 * the handler where to continue.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyinsights;

import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnergyInsightsDetailEventContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final EnergyInsightsDetailViewModelImpl viewModel;

   public EnergyInsightsDetailEventContinuation(EnergyInsightsDetailViewModelImpl viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption of the suspended handler.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.handleEvent$common_release((EventHolder) null, this);
   }
}
