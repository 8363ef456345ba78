/*
 * Resolves the weekday to show as selected on the choose-moment page. invoke stores the
 * configuration, page state and fallback date in a new instance and runs invokeSuspend at once.
 * The day comes from the configuration's timeslot when its id differs from the state's, or when
 * the state has no weekday yet. Otherwise the state's weekday is used. The fallback date's weekday
 * covers the cases where neither gives a day, and null results only when no source has one.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex;

import datetime.CalendarDateTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.TimeSlot;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.time.DayOfWeek;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SelectedWeekDayLambda extends SuspendLambda implements Function4 {
    public MitaNexConfiguration configuration;
    public MitaNexChooseMomentViewModelImpl.State state;
    public CalendarDateTime fallbackDate;

    public SelectedWeekDayLambda(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object mitaNexConfiguration, Object state, Object calendarDateTime, Object continuation) {
        MitaNexConfiguration configuration = (MitaNexConfiguration) mitaNexConfiguration;
        MitaNexChooseMomentViewModelImpl.State chooseMomentState = (MitaNexChooseMomentViewModelImpl.State) state;
        CalendarDateTime fallbackDate = (CalendarDateTime) calendarDateTime;
        Continuation completion = (Continuation) continuation;
        // Arity 4 covers the three inputs plus the continuation that invoke receives.
        SelectedWeekDayLambda selectedWeekDayLambda = new SelectedWeekDayLambda(4, completion);
        selectedWeekDayLambda.configuration = configuration;
        selectedWeekDayLambda.state = chooseMomentState;
        selectedWeekDayLambda.fallbackDate = fallbackDate;
        return selectedWeekDayLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final MitaNexConfiguration configuration = this.configuration;
        final MitaNexChooseMomentViewModelImpl.State state = this.state;
        final CalendarDateTime fallbackDate = this.fallbackDate;
        Integer id = configuration != null ? Integer.valueOf(configuration.getConfigurationId()) : null;
        if (id != null) {
            int configurationId = configuration.getConfigurationId();
            Integer stateConfigurationId = state.getConfigurationId();
            // An unset weekday also falls through to the timeslot. For the same configuration id
            // with no day chosen yet, the result is the weekday of the timeslot's start.
            if (stateConfigurationId == null || configurationId != stateConfigurationId.intValue() || state.getSelectedWeekDay() == null) {
                TimeSlot nextTimeslot = configuration.getNextTimeslot();
                // The next timeslot is preferred, and the current one is used only when there is
                // no next one.
                if (nextTimeslot == null) {
                    nextTimeslot = configuration.getCurrentTimeslot();
                }
                if (nextTimeslot != null) {
                    CalendarDateTime startDate = nextTimeslot.getStartDate();
                    if (startDate != null) {
                        return startDate.dayOfWeek();
                    }
                }
                // With no timeslot start date, the fallback date supplies the day. Without one,
                // the result is null.
                if (fallbackDate != null) {
                    return fallbackDate.dayOfWeek();
                }
                return null;
            }
        }
        // This is reached when there is no configuration, or when it matches the state's
        // configuration and the state holds a weekday. In that second case the stored weekday is
        // always returned.
        DayOfWeek selectedWeekDay = state.getSelectedWeekDay();
        return selectedWeekDay != null ? selectedWeekDay : fallbackDate != null ? fallbackDate.dayOfWeek() : null;
    }
}
