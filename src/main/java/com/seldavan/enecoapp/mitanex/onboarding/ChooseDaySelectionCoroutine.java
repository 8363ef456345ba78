/*
 * Runs as a coroutine body that selects the captured day on the onboarding view model's
 * choose-moment view model and finishes at once. create copies the captured model and day into a
 * fresh instance bound to a new continuation, and invoke builds that instance and runs it with
 * Unit.
 */
package com.seldavan.enecoapp.mitanex.onboarding;

import coroutines.CoroutineScope;

import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.MitaNexChooseMomentCommonViewModel;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import result.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChooseDaySelectionCoroutine extends SuspendLambda implements Function2 {
   public final MitaNexChooseMomentCommonViewModel.Output.Day day;
   public final MitaNexOnboardingViewModel model;

   public ChooseDaySelectionCoroutine(MitaNexOnboardingViewModel model, MitaNexChooseMomentCommonViewModel.Output.Day day, Continuation continuation) {
      // The arity 2 matches Function2, which takes a scope plus a continuation.
      super(2, continuation);
      this.model = model;
      this.day = day;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ChooseDaySelectionCoroutine(this.model, this.day, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ChooseDaySelectionCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in is rethrown before any work is done.
      ResultKt.throwOnFailure(result);
      this.model.getChooseMomentViewModel().selectDay(this.day);
      return Unit.INSTANCE;
   }
}
