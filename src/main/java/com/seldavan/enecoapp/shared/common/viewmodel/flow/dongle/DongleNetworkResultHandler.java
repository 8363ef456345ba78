/*
 * Reacts to the boolean outcome of a dongle search by emitting the next event from the Bluetooth
 * view model. create unboxes the value into dongleFound on a fresh handler bound to the same view
 * model, and invoke runs that handler at once. invokeSuspend emits one of two events and returns
 * Unit.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DongleNetworkResultHandler extends SuspendLambda implements Function2 {
   public boolean dongleFound;
   public final DongleConnectBluetoothViewModel viewModel;

   public DongleNetworkResultHandler(DongleConnectBluetoothViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      DongleNetworkResultHandler handler = new DongleNetworkResultHandler(this.viewModel, completion);
      // The cast and unboxing throw on a null or non-Boolean value, before any event is emitted.
      handler.dongleFound = (Boolean) value;
      return handler;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((DongleNetworkResultHandler) this.create((Boolean) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      boolean dongleFound = this.dongleFound;
      AbstractViewModel viewModel = this.viewModel;
      // true leads to ChooseNetwork and false to UnableToFindDongle, so each value emits exactly
      // one event.
      if (dongleFound) {
         viewModel.emitEvent(DongleConnectBluetoothViewModel.Event.ChooseNetwork.INSTANCE);
      } else {
         viewModel.emitEvent(DongleConnectBluetoothViewModel.Event.UnableToFindDongle.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
