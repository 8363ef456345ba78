/*
 * Resolves the start hour to show as selected on the choose-moment page. invoke copies the
 * configuration, page state, fallback date, selected weekday and existing moments into a new
 * instance and runs invokeSuspend at once. A configuration whose id differs from the state's gets
 * its hour from its own timeslot. Otherwise the state's stored hour is used, and the fallback date
 * covers both paths when no hour is found. The hour is then cleared to null if it clashes with a
 * moment on the selected weekday.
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
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class SelectedStartHourLambda extends SuspendLambda implements Function6 {
    public MitaNexConfiguration configuration;
    public MitaNexChooseMomentViewModelImpl.State state;
    public CalendarDateTime fallbackDate;
    public DayOfWeek selectedWeekDay;
    public List moments;

    public SelectedStartHourLambda(Continuation $completion) {
        super(6, $completion);
    }

    @Override
    public final Object invoke(Object mitaNexConfiguration, Object state, Object calendarDateTime, Object dayOfWeek, Object list, Object continuation) {
        MitaNexConfiguration configuration = (MitaNexConfiguration) mitaNexConfiguration;
        MitaNexChooseMomentViewModelImpl.State chooseMomentState = (MitaNexChooseMomentViewModelImpl.State) state;
        CalendarDateTime fallbackDate = (CalendarDateTime) calendarDateTime;
        DayOfWeek selectedWeekDay = (DayOfWeek) dayOfWeek;
        List moments = (List) list;
        Continuation completion = (Continuation) continuation;
        SelectedStartHourLambda selectedStartHourLambda = new SelectedStartHourLambda(completion);
        selectedStartHourLambda.configuration = configuration;
        selectedStartHourLambda.state = chooseMomentState;
        selectedStartHourLambda.fallbackDate = fallbackDate;
        selectedStartHourLambda.selectedWeekDay = selectedWeekDay;
        selectedStartHourLambda.moments = moments;
        return selectedStartHourLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final MitaNexConfiguration configuration = this.configuration;
        final MitaNexChooseMomentViewModelImpl.State state = this.state;
        final CalendarDateTime fallbackDate = this.fallbackDate;
        final DayOfWeek selectedWeekDay = this.selectedWeekDay;
        final List moments = this.moments;
        // id is non-null exactly when a configuration is given. It only picks the branch; the id
        // itself is read again below.
        Integer id = configuration != null ? Integer.valueOf(configuration.getConfigurationId()) : null;
        Integer hour;
        // Each branch sets hour and breaks out to the clash check, so every path passes through
        // that check.
        resolveHour:
        {
            if (id != null) {
                int configurationId = configuration.getConfigurationId();
                Integer stateConfigurationId = state.getConfigurationId();
                // another configuration than the one in the state starts from its own timeslot
                if (stateConfigurationId == null || configurationId != stateConfigurationId.intValue()) {
                    TimeSlot nextTimeslot = configuration.getNextTimeslot();
                    // The next timeslot is preferred, and the current one is used only when there
                    // is no next one.
                    if (nextTimeslot == null) {
                        nextTimeslot = configuration.getCurrentTimeslot();
                    }
                    if (nextTimeslot != null) {
                        CalendarDateTime startDate = nextTimeslot.getStartDate();
                        if (startDate != null) {
                            hour = Integer.valueOf(startDate.dateTime.getHour());
                            break resolveHour;
                        }
                    }
                    // With no timeslot start date, the fallback date's hour is used. If there is
                    // no fallback date either, hour stays null.
                    hour = fallbackDate != null ? Integer.valueOf(fallbackDate.dateTime.getHour()) : null;
                    break resolveHour;
                }
            }
            // This is reached when there is no configuration or it matches the state's
            // configuration. Unlike the weekday resolution, a missing stored hour here goes
            // straight to the fallback date rather than to the timeslot.
            hour = state.getSelectedStartHour();
            if (hour == null) {
                hour = fallbackDate != null ? Integer.valueOf(fallbackDate.dateTime.getHour()) : null;
            }
        }
        // An empty collection of moments skips the check, and the resolved hour is returned as it
        // is.
        if (!(moments instanceof Collection) || !((Collection) moments).isEmpty()) {
            for (MitaNexChooseMomentCommonViewModel.Output.Moment moment : (Iterable<MitaNexChooseMomentCommonViewModel.Output.Moment>) moments) {
                // A null hour never matches, so it passes through unchanged. With selectedWeekDay
                // TUESDAY, hour 9 and a Tuesday-9 moment, the result is null, so a taken slot is
                // not preselected.
                if (moment.getDay() == selectedWeekDay && hour != null && moment.getHourOfDay() == hour.intValue()) {
                    return null;
                }
            }
        }
        return hour;
    }
}
