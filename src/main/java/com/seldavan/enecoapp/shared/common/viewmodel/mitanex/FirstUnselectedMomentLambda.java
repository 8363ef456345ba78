/*
 * Finds the first available moment whose weekday and hour are not selected yet. invoke stores the
 * data container and the selected moments in a fresh instance and runs invokeSuspend at once.
 * invokeSuspend converts each instant in the container to the meter connection time zone and drops
 * those that clash with a selected moment. It returns the first one left in the container's order.
 * It returns null when the container has no data or every moment is taken.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex;

import datetime.CalendarDateTime;
import datetime.Instant;

import kotlin.ResultKt;
import util.CollectionsKt;
import util.DateTimeConverter;
import util.IterablesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfigurationKt;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FirstUnselectedMomentLambda extends SuspendLambda implements Function3 {
    public CommonDataContainer container;
    public List selectedMoments;

    public FirstUnselectedMomentLambda(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object commonDataContainer, Object list, Object continuation) {
        CommonDataContainer container = (CommonDataContainer) commonDataContainer;
        List selectedMoments = (List) list;
        Continuation completion = (Continuation) continuation;
        FirstUnselectedMomentLambda firstUnselectedMomentLambda = new FirstUnselectedMomentLambda(3, completion);
        firstUnselectedMomentLambda.container = container;
        firstUnselectedMomentLambda.selectedMoments = selectedMoments;
        return firstUnselectedMomentLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        final CommonDataContainer container = this.container;
        final List selectedMoments = this.selectedMoments;
        // Stale data is accepted as well as fresh data. A null list means no data at all, and the
        // result is then null.
        List list = (List) container.getActualOrStaleData();
        CalendarDateTime firstUnselected;
        if (list != null) {
            // The capacity matches the list size; collectionSizeOrDefault uses 10 only for inputs
            // that are not a Collection.
            ArrayList localTimes = new ArrayList<>(IterablesKt.collectionSizeOrDefault(list, 10));
            for (Object instant : list) {
                // The conversion comes before the comparison because the selected moments are
                // expressed as a local weekday and hour. A raw instant could fall on another day
                // or hour in that zone.
                localTimes.add(DateTimeConverter.toZone((Instant) instant, MitaNexConfigurationKt.getMeterConnectionTimeZone()));
            }
            // keep only the moments whose weekday and hour are not selected yet
            ArrayList unselected = new ArrayList<>();
            nextTime:
            for (Object element : localTimes) {
                CalendarDateTime it = (CalendarDateTime) element;
                // An empty collection of selections skips the inner loop, so every converted
                // moment counts as unselected.
                if (!(selectedMoments instanceof Collection) || !((Collection) selectedMoments).isEmpty()) {
                    for (MitaNexChooseMomentCommonViewModel.Output.Moment moment : (Iterable<MitaNexChooseMomentCommonViewModel.Output.Moment>) selectedMoments) {
                        // Only the day and the hour are compared, so minutes are ignored. A moment
                        // that converts to Monday 14:30 is dropped by a selected Monday at hour
                        // 14.
                        if (moment.getDay() == it.dayOfWeek() && moment.getHourOfDay() == it.dateTime.getHour()) {
                            // Jumping to the outer label skips the add below, which removes the
                            // clashing moment.
                            continue nextTime;
                        }
                    }
                }
                unselected.add(element);
            }
            // With nothing left unselected, firstOrNull gives null.
            firstUnselected = (CalendarDateTime) CollectionsKt.firstOrNull(unselected);
        } else {
            firstUnselected = null;
        }
        return firstUnselected;
    }
}
