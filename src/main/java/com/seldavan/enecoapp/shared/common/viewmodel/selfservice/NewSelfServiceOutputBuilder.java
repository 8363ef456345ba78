/*
 * Packs a banner, a menu header and a list of menus into a NewSelfServiceViewModel.Output. invoke
 * takes those three values plus a continuation, stores them on a new instance and runs
 * invokeSuspend right away. The fields of the instance that receives the invoke call are never
 * read.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.selfservice;

import com.seldavan.enecoapp.shared.common.ui.design.component.MenuHeaderDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.SelfServiceBannerDefinition;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class NewSelfServiceOutputBuilder extends SuspendLambda implements Function4 {
    public SelfServiceBannerDefinition banner;
    public MenuHeaderDefinition header;
    /**
     * Raw List taken from the third argument; its element type is not checked here.
     */
    public List menus;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The fields pass straight through in the same order, with no checks for null.
        return new NewSelfServiceViewModel.Output(this.banner, this.header, this.menus);
    }

    public NewSelfServiceOutputBuilder(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        SelfServiceBannerDefinition selfServiceBannerDefinition = (SelfServiceBannerDefinition)p1;
        MenuHeaderDefinition menuHeaderDefinition = (MenuHeaderDefinition)p2;
        List listDefinition = (List)p3;
        Continuation continuation = (Continuation)p4;
        // Arity 4 counts the three inputs and the continuation.
        NewSelfServiceOutputBuilder newSelfServiceOutputBuilder = new NewSelfServiceOutputBuilder(4, continuation);
        newSelfServiceOutputBuilder.banner = selfServiceBannerDefinition;
        newSelfServiceOutputBuilder.header = menuHeaderDefinition;
        newSelfServiceOutputBuilder.menus = listDefinition;
        return newSelfServiceOutputBuilder.invokeSuspend(Unit.INSTANCE);
    }
}
