/*
 * Runs as a one-step coroutine body that switches a BaseViewModel's UI state to Loading with a
 * fixed message. invoke makes a fresh instance through create, which ignores its first argument
 * and copies the view model and message, then runs invokeSuspend. invokeSuspend sets the value
 * without suspending and returns Unit.
 */
package com.seldavan.enecoapp.common.viewmodelsupport;

import Lg.A_2;

import ff.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowLoadingStateCoroutine extends j_2 implements Function2 {
    public final BaseViewModel viewModel;
    public final String message;

    public ShowLoadingStateCoroutine(BaseViewModel baseViewModel, String str, df.d_2 continuation2) {
        super(2, continuation2);
        this.viewModel = baseViewModel;
        this.message = str;
    }

    @Override
    public final df.d_2 create(Object obj, df.d_2 continuation2) {
        // The first argument is discarded, and no field receives it.
        return new ShowLoadingStateCoroutine(this.viewModel, this.message, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        // The cast to A_2 still requires the first argument to be that type, even though create
        // never uses it.
        return ((ShowLoadingStateCoroutine) create((A_2) obj, (df.d_2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        this.viewModel.getUiState().setValue(new UIState.Loading(this.message));
        return Unit.INSTANCE;
    }
}
