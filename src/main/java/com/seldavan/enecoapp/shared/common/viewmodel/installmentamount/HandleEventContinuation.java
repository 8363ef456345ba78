/*
 * Carries the locals of SteppingInstallmentAmountViewModelImpl.handleEvent$suspendImpl across
 * suspensions. These are the receiver, the stateFlow, a pending value and a State snapshot,
 * alongside label and result. invokeSuspend hands all of them back by re-entering that static
 * method with this object.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount;

import Og.G0_2;

import com.seldavan.enecoapp.shared.common.viewmodel.EventHolder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleEventContinuation extends ContinuationImpl {
   public SteppingInstallmentAmountViewModelImpl receiver;
   public G0_2 stateFlow;
   public Object value;
   public SteppingInstallmentAmountViewModelImpl.State state;
   public Object result;
   public int label;
   public final SteppingInstallmentAmountViewModelImpl viewModel;

   public HandleEventContinuation(Continuation $completion, SteppingInstallmentAmountViewModelImpl viewModel) {
      super($completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flag the call as a resumption
      this.label |= Integer.MIN_VALUE;
      // The EventHolder argument goes in as null; only this continuation travels back into the
      // call.
      return SteppingInstallmentAmountViewModelImpl.handleEvent$suspendImpl(this.viewModel, (EventHolder) null, (Continuation) this);
   }
}
