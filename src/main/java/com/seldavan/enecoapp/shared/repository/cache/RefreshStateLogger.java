/*
 * Logs each new state of a cached request at DEBUG level, as a two-argument suspend function that
 * takes the emitted data and a continuation. invoke casts the data to CommonDataContainer and
 * builds a fresh instance holding it through create. invokeSuspend then writes a message with the
 * request key and the data's string form to the owner's logProvider, and returns Unit without
 * suspending.
 */
package com.seldavan.enecoapp.shared.repository.cache;

import com.seldavan.enecoapp.shared.core.logging.LogLevel;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class RefreshStateLogger extends SuspendLambda implements Function2 {
    public Object data;
    public final RefreshableCacheFlowProviderImpl owner;
    public final CacheRequest request;

    public RefreshStateLogger(RefreshableCacheFlowProviderImpl owner, CacheRequest request, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The cast in invoke already rejects values that are not CommonDataContainer, so this cast
        // can fail only when create is called directly with another type.
        CommonDataContainer data = (CommonDataContainer) this.data;
        this.owner.logProvider.logMessage(LogLevel.DEBUG,
                "RefreshableCacheFlowProvider: " + this.request.getKey() + " - New state (" + data + ")");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        RefreshStateLogger logger = new RefreshStateLogger(this.owner, this.request, completion);
        logger.data = data;
        return logger;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshStateLogger) this.create((CommonDataContainer) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
