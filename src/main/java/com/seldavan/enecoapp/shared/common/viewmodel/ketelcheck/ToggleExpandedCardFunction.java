/*
 * Suspendable reducer that takes a KetelCheckState and returns a copy whose expanded card ids have
 * been passed through CollectionUtilsKt.toggle with the card id captured at construction. invoke
 * never runs on the receiving instance: it calls create to get a new instance holding the incoming
 * state, then runs invokeSuspend on that instance.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck;

import com.seldavan.enecoapp.shared.common.util.CollectionUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleExpandedCardFunction extends SuspendLambda implements Function2 {
    /**
     * Holds the KetelCheckState handed to create; invokeSuspend casts it back, so it must be set
     * before that method runs.
     */
    public Object state;
    public final int cardId;

    public ToggleExpandedCardFunction(int cardId, Continuation completion) {
        super(2, completion);
        this.cardId = cardId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only cardId carries over, so the template's own state field is never read during a call.
        ToggleExpandedCardFunction toggleExpandedCardFunction = new ToggleExpandedCardFunction(this.cardId, completion);
        toggleExpandedCardFunction.state = value;
        return toggleExpandedCardFunction;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a KetelCheckState fails here with ClassCastException before any
        // state is touched.
        return ((ToggleExpandedCardFunction) create((KetelCheckState) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Integer valueOf;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this throws only if a failure result is handed in directly.
        kotlin.ResultKt.throwOnFailure(result);
        KetelCheckState ketelCheckState = (KetelCheckState) this.state;
        valueOf = Integer.valueOf(this.cardId);
        // The incoming state object is not modified; the caller gets a copy holding the toggled
        // collection, and the method returns it without suspending.
        return ketelCheckState.copy(CollectionUtilsKt.toggle(ketelCheckState.getExpandedCardIds(), valueOf));
    }
}
