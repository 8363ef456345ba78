/*
 * Bundles a MitaNexType, a DayOfWeek and an hour into a
 * MitaNexPageViewCommonViewModel.ConfirmationData. Each invoke builds a fresh instance, copies the
 * three values into its fields and runs invokeSuspend. That method returns the data object
 * directly and never suspends.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.pageView;

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType;

import java.time.DayOfWeek;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class ConfirmationDataLambda extends SuspendLambda implements Function4 {

    public ConfirmationDataLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public MitaNexType powerType;
    public DayOfWeek dayOfWeek;
    /**
     * Kept as a primitive int. invoke accepts any Number and keeps only its intValue, so a Double
     * of 13.7 would become 13.
     */
    public int hour;

    @Override
    public final Object invoke(Object powerType, Object dayOfWeek, Object hour, Object completion) {
        ConfirmationDataLambda lambda = new ConfirmationDataLambda(4, (Continuation) completion);
        lambda.powerType = (MitaNexType) powerType;
        lambda.dayOfWeek = (DayOfWeek) dayOfWeek;
        // A null hour throws NullPointerException at this cast. A null type or null day is passed
        // through unchanged.
        lambda.hour = ((Number) hour).intValue();
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(any);
        MitaNexType powerType = this.powerType;
        DayOfWeek dayOfWeek = this.dayOfWeek;
        int hour = this.hour;
        return new MitaNexPageViewCommonViewModel.ConfirmationData(powerType, dayOfWeek, hour);
    }
}
