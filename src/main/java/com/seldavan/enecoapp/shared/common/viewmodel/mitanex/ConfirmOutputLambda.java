/*
 * Builds the confirm screen's Output from the loading state, the type, the chosen weekday and the
 * start hour. invoke makes a new instance that carries over nextWeek, stores the four values, and
 * runs invokeSuspend without suspending. invokeSuspend formats the weekday line, a bracketed
 * duration note and a "start - end" time range of one hour. It passes the loading state through
 * unchanged.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex;

import datetime.CalendarDateTime;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.util.DateFormatter;
import com.seldavan.enecoapp.shared.common.util.DateFormattingKt;
import com.seldavan.enecoapp.shared.common.util.TimeFormatter;
import com.seldavan.enecoapp.shared.common.viewmodel.CommonLoadingState;
import com.seldavan.enecoapp.shared.core.formatting.DateTimeUtilsKt;
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ConfirmOutputLambda extends SuspendLambda implements Function5 {
    public CommonLoadingState state;
    public MitaNexType type;
    public DayOfWeek day;
    public int hour;
    /**
     * Unlike the other fields, nextWeek is fixed at construction and handed to each instance that
     * invoke creates, so it applies to every emission.
     */
    public final boolean nextWeek;

    public ConfirmOutputLambda(boolean nextWeek, Continuation $completion) {
        super(5, $completion);
        this.nextWeek = nextWeek;
    }

    @Override
    public final Object invoke(Object commonLoadingState, Object mitaNexType, Object dayOfWeek, Object num, Object continuation) {
        CommonLoadingState state = (CommonLoadingState) commonLoadingState;
        MitaNexType type = (MitaNexType) mitaNexType;
        DayOfWeek day = (DayOfWeek) dayOfWeek;
        // Casting through Number lets any boxed numeric argument supply the hour.
        int hour = ((Number) num).intValue();
        Continuation completion = (Continuation) continuation;
        ConfirmOutputLambda confirmOutputLambda = new ConfirmOutputLambda(this.nextWeek, completion);
        confirmOutputLambda.state = state;
        confirmOutputLambda.type = type;
        confirmOutputLambda.day = day;
        confirmOutputLambda.hour = hour;
        return confirmOutputLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CommonLoadingState state = this.state;
        final MitaNexType type = this.type;
        final DayOfWeek day = this.day;
        final int hour = this.hour;
        final int next = hour + 1;
        // The end hour wraps with modulo 24, so a slot that starts at hour 23 gives next = 24 and
        // is formatted at hour 0. Only the time of the fixed sample date is used for display. The
        // start hour below is not wrapped.
        final String end = TimeFormatter.Companion.getTime().formatTime(new CalendarDateTime(2020, 1, 1, next % 24, 96));
        Localization.Companion localization = Localization.Companion;
        String start = TimeFormatter.Companion.getTime().formatTime(new CalendarDateTime(2020, 1, 1, hour, 96));
        // The weekday name comes from formatting a sample date that falls on the chosen day, so
        // only its weekday part matters.
        String day2 = DateFormattingKt.formatDate(DateFormatter.Companion.getWeekday(), DateTimeUtilsKt.getSampleDate(day));
        // nextWeek wins over the type. Without it, HAPPY_POWER_5 gives a weeks text with "5" and
        // HAPPY_POWER_52 gives a year text. Any other type gives an empty string, which leaves
        // just "()".
        return new MitaNexConfirmCommonViewModel.Output(type, MultiLocalizationKt.everyWeekday(localization.getMitaNex().getConfirm(), day2), "(" + (this.nextWeek ? MultiLocalizationKt.startingNextWeek(localization.getMitaNex().getConfirm()) : type == MitaNexType.HAPPY_POWER_5 ? MultiLocalizationKt.weeks(localization.getMitaNex().getConfirm().getDuration(), "5") : type == MitaNexType.HAPPY_POWER_52 ? MultiLocalizationKt.year(localization.getMitaNex().getConfirm().getDuration()) : "") + ")", start + " - " + end, state);
    }
}
