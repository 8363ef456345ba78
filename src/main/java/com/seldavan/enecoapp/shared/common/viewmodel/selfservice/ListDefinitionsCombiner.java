/*
 * Gathers three list definitions, in argument order, into one value produced by q_2.d0. invoke
 * casts the first three arguments and creates a fresh instance of arity 4 that holds them. It then
 * evaluates invokeSuspend immediately, so each call works on its own set of fields.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice;

import af.q_2;

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class ListDefinitionsCombiner extends SuspendLambda implements Function4 {
    /**
     * The three fields are filled only by invoke, on the new instance it creates.
     */
    public ListDefinition first;
    public ListDefinition second;
    public ListDefinition third;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The array order first, second, third matches the order in which the caller passed the
        // values to invoke.
        return q_2.d0(new ListDefinition[]{this.first, this.second, this.third});
    }

    public ListDefinitionsCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ListDefinition listDefinition = (ListDefinition)p1;
        ListDefinition listDefinition2 = (ListDefinition)p2;
        ListDefinition listDefinition3 = (ListDefinition)p3;
        Continuation continuation = (Continuation)p4;
        // Arity 4 counts the three list definitions plus the continuation.
        ListDefinitionsCombiner listDefinitionsCombiner = new ListDefinitionsCombiner(4, continuation);
        listDefinitionsCombiner.first = listDefinition;
        listDefinitionsCombiner.second = listDefinition2;
        listDefinitionsCombiner.third = listDefinition3;
        return listDefinitionsCombiner.invokeSuspend(Unit.INSTANCE);
    }
}
