/*
 * Stores the suspended state of establishBluetoothConnection on the dongle Bluetooth view model:
 * the result, the label and a saved view model reference. On resumption, invokeSuspend records the
 * result and calls establishBluetoothConnection again with this continuation.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DongleEstablishConnectionContinuation extends ContinuationImpl {
   public DongleConnectBluetoothViewModel savedViewModel;
   public Object result;
   public int label;
   public final DongleConnectBluetoothViewModel viewModel;

   public DongleEstablishConnectionContinuation(DongleConnectBluetoothViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the call as a resumption of the suspended connection attempt.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.establishBluetoothConnection(this);
   }
}
