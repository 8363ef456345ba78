/*
 * Runs the profile load of FetchProfileViewModelImpl as a coroutine body that takes one value.
 * create makes a fresh copy bound to the same view model and drops the value, invoke runs that
 * copy at once, and invokeSuspend calls loadProfileData with false and returns Unit.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.fetchprofile;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchProfileLoader extends SuspendLambda implements Function2 {
   public final FetchProfileViewModelImpl viewModel;

   public FetchProfileLoader(FetchProfileViewModelImpl viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FetchProfileLoader(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((FetchProfileLoader) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The same call is made whatever value triggered the run, always with false.
      this.viewModel.loadProfileData(false);
      return Unit.INSTANCE;
   }
}
