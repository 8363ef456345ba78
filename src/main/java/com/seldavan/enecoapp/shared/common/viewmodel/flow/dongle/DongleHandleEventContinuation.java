/*
 * Carries the state that the dongle view model's handleEvent$common_release keeps across a
 * suspension: a pending event, an event result, the last result and the label. invokeSuspend saves
 * the result and re-enters the handler with a null event holder and this continuation. The handler
 * then restores what it stored in these fields.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle;

import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler;
import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DongleHandleEventContinuation extends ContinuationImpl {
   public Object pendingEvent;
   public ActionHandler.EventResult eventResult;
   public Object result;
   public int label;
   public final DongleConnectBluetoothViewModel viewModel;

   public DongleHandleEventContinuation(DongleConnectBluetoothViewModel viewModel, Continuation completion) {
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
