/*
 * A four-argument suspend lambda that selects the view model state out of a set of three values.
 * It never suspends and returns that state.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class DebugStateMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
   public DongleConnectivityDebugViewModelImpl.State state;

   public DebugStateMapper(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return this.state;
   }

   @Override
   public final Object invoke(Object connected, Object connectionState, Object state, Object completion) {
      // Only the view model state is passed through
      DebugStateMapper mapper = new DebugStateMapper(4, (Continuation) completion);
      // The connected and connectionState values are not stored, so they cannot affect the result.
      mapper.state = (DongleConnectivityDebugViewModelImpl.State) state;
      // A fresh instance per call keeps concurrent invocations from sharing the state field.
      return mapper.invokeSuspend(Unit.INSTANCE);
   }
}
