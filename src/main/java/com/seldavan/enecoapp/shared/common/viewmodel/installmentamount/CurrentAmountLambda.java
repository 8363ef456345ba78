/*
 * Builds a new mapped flow over the view model's _advancePaymentLimits each time it receives a
 * CurrencyAmount, and never reads that amount. invoke creates a fresh copy through create, bound
 * to the same view model, and runs its body once with Unit. Each call therefore returns a separate
 * flow object built from the same source.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.installmentamount;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.CurrencyAmount;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class CurrentAmountLambda extends SuspendLambda implements Function2 {
   public final SteppingInstallmentAmountViewModelImpl viewModel;

   public CurrentAmountLambda(Continuation $completion, SteppingInstallmentAmountViewModelImpl viewModel) {
      this.viewModel = viewModel;
      super(2, $completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CurrentAmountLambda(completion, this.viewModel);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast fails with ClassCastException for anything but a CurrencyAmount, yet create drops
      // the value; only the view model reaches the new instance.
      CurrentAmountLambda lambda = (CurrentAmountLambda) this.create((CurrencyAmount) value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      return lambda.invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure carried in the resume value is rethrown here, before any flow is built.
      ResultKt.throwOnFailure($result);
      Og.j_2 limitsFlow = this.viewModel._advancePaymentLimits;
      return new SteppingInstallmentAmountViewModelImpl$getCurrentAmount$2$invokeSuspend$$inlined$map$1(limitsFlow);
   }
}
