/*
 * Coroutine body that reads a nullable Boolean state once and passes it to an action, gated by a
 * second Boolean state that acts as a latch. Values that arrive before the first true are dropped.
 * The first true is passed on and sets the latch, and after that every non-null value, true or
 * false, is passed on. A null value never reaches the action.
 */
package com.seldavan.enecoapp.ui.extensions;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChangeObserverSuspendLambda extends SuspendLambda implements Function2 {
    public final MutableState state;
    public final Function1 action;
    public final MutableState flag;
    public ChangeObserverSuspendLambda(MutableState mutableState, Function1 function1, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.state = mutableState;
        this.action = function1;
        this.flag = flagState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ChangeObserverSuspendLambda(this.state, this.action, this.flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object1, Object object2) {
        return ((ChangeObserverSuspendLambda) create((CoroutineScope) object1, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.throwOnFailure(object);
        // Trace with the latch at false: the values false, true, false give no call, then a call
        // with true that also sets the latch, then a call with false.
        Boolean value = (Boolean) this.state.getValue();
        if (value != null) {
            boolean booleanValue = value;
            // Once a true value has been passed on, every later value is passed on too
            if ((Boolean) this.flag.getValue()) {
                this.action.invoke(value);
            } else if (booleanValue) {
                this.action.invoke(value);
                this.flag.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
