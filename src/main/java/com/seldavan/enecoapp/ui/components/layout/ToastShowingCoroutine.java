/*
 * Suspend lambda that receives a ToastViewModel, converts it with toToastProperties using the
 * stored Context and shows the result through ScaffoldStateManager.showToast. invoke builds a
 * fresh instance via create, which stores the incoming view model in toastViewModel, and then runs
 * invokeSuspend on that new instance.
 */
package com.seldavan.enecoapp.ui.components.layout;

import android.content.Context;

import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel;
import com.seldavan.enecoapp.ui.ScaffoldStateManager;
import com.seldavan.enecoapp.ui.extensions.ToastViewModelExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToastShowingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public Object toastViewModel;
    public final ScaffoldStateManager scaffoldState;
    public final Context context;

    public ToastShowingCoroutine(ScaffoldStateManager scaffoldStateManager, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scaffoldState = scaffoldStateManager;
        this.context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ToastShowingCoroutine toastShowingCoroutine = new ToastShowingCoroutine(this.scaffoldState, this.context, continuation);
        // Each invocation gets its own instance holding its own argument, so one call's view model
        // is never read by another call's body.
        toastShowingCoroutine.toastViewModel = obj;
        return toastShowingCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastShowingCoroutine) create((ToastViewModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed previous result is rethrown before any toast is shown. On success, the body
        // completes at once and never suspends.
        kotlin.ResultKt.throwOnFailure(obj);
        ToastViewModel viewModel = (ToastViewModel) this.toastViewModel;
        this.scaffoldState.showToast(ToastViewModelExtensionsKt.toToastProperties(viewModel, this.context));
        return Unit.INSTANCE;
    }
}
