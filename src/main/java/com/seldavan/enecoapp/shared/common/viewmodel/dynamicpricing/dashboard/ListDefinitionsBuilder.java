/*
 * Gathers three ListDefinition values into one result. invoke is a four-argument suspend function
 * taking three definitions and a continuation. It copies them onto a fresh instance and runs
 * invokeSuspend at once, which hands them to q_2.d0 as an array.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard;

import af.q_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ListDefinitionsBuilder extends SuspendLambda implements Function4 {
    /**
     * Filled by invoke before invokeSuspend reads them; null on an instance built only by the
     * constructor.
     */
    public ListDefinition firstDefinition;
    public ListDefinition secondDefinition;
    public ListDefinition thirdDefinition;

    public ListDefinitionsBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ListDefinition listDefinition = (ListDefinition) obj;
        ListDefinition listDefinition2 = (ListDefinition) obj2;
        ListDefinition listDefinition3 = (ListDefinition) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps one call's definitions from overwriting another's.
        ListDefinitionsBuilder listDefinitionsBuilder = new ListDefinitionsBuilder(4, continuation);
        listDefinitionsBuilder.firstDefinition = listDefinition;
        listDefinitionsBuilder.secondDefinition = listDefinition2;
        listDefinitionsBuilder.thirdDefinition = listDefinition3;
        return listDefinitionsBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Array order follows invoke's argument order: first, second, third.
        return q_2.d0(new ListDefinition[]{this.firstDefinition, this.secondDefinition, this.thirdDefinition});
    }
}
