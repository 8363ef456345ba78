/*
 * A three-argument suspend lambda that ignores both of its values and finishes with Unit. It never
 * suspends, so calling invoke runs it to completion at once and returns Unit.
 */
package com.seldavan.enecoapp.shared.common.domain.dongleconnectivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ConnectionStateHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public ConnectionStateHandler(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object connected, Object connectionState, Object completion) {
      // Each call builds a fresh instance with arity 3 around the given completion. It runs the
      // body directly, and the connected and connectionState arguments are dropped.
      return new ConnectionStateHandler(3, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }
}
