/*
 * Derives the choose-moment page's button state from the chosen weekday and start hour. invoke
 * copies both arguments into a fresh instance bound to the given continuation and runs
 * invokeSuspend at once. invokeSuspend never suspends: it returns a PageStateViewModel.State right
 * away, labelled with the localized choose-moment button text.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonStateLambda extends SuspendLambda implements Function3 {
    public DayOfWeek week;
    public Integer startHour;

    public ButtonStateLambda(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object dayOfWeek, Object num, Object continuation) {
        DayOfWeek week = (DayOfWeek) dayOfWeek;
        Integer startHour = (Integer) num;
        Continuation completion = (Continuation) continuation;
        // A new instance per call keeps the week and startHour of one invocation from being
        // overwritten by another that runs at the same time.
        ButtonStateLambda buttonStateLambda = new ButtonStateLambda(3, completion);
        buttonStateLambda.week = week;
        buttonStateLambda.startHour = startHour;
        return buttonStateLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final DayOfWeek week = this.week;
        final Integer startHour = this.startHour;
        Localization.Companion companion = Localization.Companion;
        // The label is looked up on every call, so it follows the current localization rather than
        // one cached when the instance was built.
        String text = MultiLocalizationKt.button(companion.getMitaNex().getChooseMoment());
        // the button is enabled once both a day and an hour are chosen
        return new PageStateViewModel.State(week != null && startHour != null, text, false, 4, null);
    }
}
