/*
 * Two-argument suspend lambda that takes a CommonDataContainer, passes it to the model's failure
 * notification when it is a Failure, and returns it unchanged. create stores the incoming
 * container in value and invokeSuspend reads it back, so each run sees only its own input.
 */
package com.seldavan.enecoapp.shared.common.model;

import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Observes each CommonDataContainer and reports failures to the CyriTiaAppModel delegate as a
 * side effect.
 */
public final class ResponseFailureNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the container handed to create; the body casts it back to CommonDataContainer.
     */
    public Object value;
    public final CyriTiaAppModel model;

    public ResponseFailureNotifier(CyriTiaAppModel cyriTiaAppModel, Continuation continuation) {
        super(2, continuation);
        this.model = cyriTiaAppModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ResponseFailureNotifier responseFailureNotifier = new ResponseFailureNotifier(this.model, continuation);
        responseFailureNotifier.value = value;
        return responseFailureNotifier;
    }

    @Override
    public final Object invoke(Object commonDataContainer, Object continuation) {
        return ((ResponseFailureNotifier) create((CommonDataContainer) commonDataContainer, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CommonDataContainer commonDataContainer = (CommonDataContainer) this.value;
        // A null container fails the instanceof test, so it is returned without any notification.
        if (commonDataContainer instanceof CommonDataContainer.Failure) {
            this.model.notifyDelegateOfResponseFailure$common_release((CommonDataContainer.Failure) commonDataContainer);
        }
        // Every input, failed or not, is returned as the same object, so downstream code gets the
        // original container.
        return commonDataContainer;
    }
}
