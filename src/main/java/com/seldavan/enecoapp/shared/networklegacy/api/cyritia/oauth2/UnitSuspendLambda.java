/*
 * Defines a suspending lambda that runs to completion in one step: it passes its start result to
 * a.a_2.G and returns Unit, with no label-based resume points.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UnitSuspendLambda extends SuspendLambda implements Function1 {
  public UnitSuspendLambda(int arity, Continuation completion) {
    super(arity, completion);
  }
  
  @Override
  public final Continuation create(Continuation completion) {
    return new UnitSuspendLambda(1, completion);
  }
  
  @Override
  public final Object invoke(Object completion) {
    return ((UnitSuspendLambda) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    a.a_2.G(result);
    return Unit.INSTANCE;
  }
}
