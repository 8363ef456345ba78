/*
 * Runs as a one-step coroutine body that sets a BaseViewModel's UI state from a Success response
 * and a message. invoke creates a fresh copy through create, discarding the first argument, then
 * runs invokeSuspend. invokeSuspend picks the Empty or Success state without suspending and
 * returns Unit.
 */
package com.seldavan.enecoapp.common.viewmodelsupport;

import Lg.A_2;

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponseKt;
import com.seldavan.enecoapp.shared.networkcore.api.client.Success;

import ff.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowResultStateCoroutine extends j_2 implements Function2 {
    public final BaseViewModel viewModel;
    /**
     * Read only in invokeSuspend, to choose between the Empty and Success states.
     */
    public final Success success;
    public final String message;

    public ShowResultStateCoroutine(BaseViewModel baseViewModel, Success success, String str, df.d_2 continuation2) {
        super(2, continuation2);
        this.viewModel = baseViewModel;
        this.success = success;
        this.message = str;
    }

    @Override
    public final df.d_2 create(Object obj, df.d_2 continuation2) {
        return new ShowResultStateCoroutine(this.viewModel, this.success, this.message, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object continuation2) {
        return ((ShowResultStateCoroutine) create((A_2) obj, (df.d_2) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ef.a_2 coroutineSingletons = ef.a_2.COROUTINE_SUSPENDED;
        a.a_2.G(obj);
        // ApiResponseKt.isEmpty decides the state. An empty response becomes UIState.Empty and
        // anything else UIState.Success, and both carry the same message.
        this.viewModel.getUiState().setValue(ApiResponseKt.isEmpty(this.success) ? new UIState.Empty(this.message) : new UIState.Success(this.message));
        return Unit.INSTANCE;
    }
}
