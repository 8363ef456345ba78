/*
 * Runs as a coroutine block that reports true to a stored result callback and then completes with
 * Unit. invoke starts a fresh instance made by create, which copies the callback and binds the
 * given continuation. It mirrors ActionBannerHideAction, which reports false.
 */
package com.seldavan.enecoapp.ui.screens.actionbanner;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import ff.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionBannerShowAction extends j_2 implements Function2 {
    public final Function1 $onResult;

    /**
     * The callback must accept a Boolean, because invokeSuspend passes one.
     */
    public ActionBannerShowAction(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$onResult = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionBannerShowAction(this.$onResult, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so another type throws ClassCastException;
        // the block is resumed with Unit.
        return ((ActionBannerShowAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        // The boxed Boolean.TRUE instance is passed, so the callback receives a non-null Boolean.
        this.$onResult.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
