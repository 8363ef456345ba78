/*
 * Keeps the resume state of the energy radar product view model's event handler. On resumption,
 * invokeSuspend saves the result and calls handleEvent$common_release again with a null event and
 * this continuation, so the handler continues from the stored label.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.energyradar;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnergyRadarProductEventContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final EnergyRadarProductViewModelImpl viewModel;

   public EnergyRadarProductEventContinuation(EnergyRadarProductViewModelImpl viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption of the suspended handler.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.handleEvent$common_release((EnergyRadarProductViewModel.Event) null, this);
   }
}
