/*
 * Suspend lambda of arity four that maps a data container, CMS content and a screen state to a
 * week schedule output. invoke copies its three arguments into a new instance and runs
 * invokeSuspend, which never suspends. The container picks the branch: with actual or stale data
 * it builds one list row per schedule entry of the state plus a save button. While the container
 * is loading without data, it shows a disabled loading button and an empty list. Otherwise it
 * returns an error output with a retry button. Every branch uses the same navigation bar.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule;

import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState;
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ScheduleListItemDefinition;
import com.seldavan.enecoapp.shared.common.viewmodel.Loadable;
import com.seldavan.enecoapp.shared.core.model.shared.DayOfWeek;
import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikSchedule;
import com.seldavan.enecoapp.shared.network.model.content.group.TormeVikWeekScheduleCmsContent;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.LocalTimeKt;

// Combines the schedule data, the CMS content and the screen state into the week schedule output.
public final class WeekScheduleOutputLambda extends SuspendLambda implements Function4 {
    public CommonDataContainer container;
    public TormeVikWeekScheduleCmsContent content;
    public TormeVikWeekScheduleViewModelImpl.State state;
    public final TormeVikWeekScheduleViewModelImpl viewModel;

    public WeekScheduleOutputLambda(TormeVikWeekScheduleViewModelImpl tormeVikWeekScheduleViewModelImpl, Continuation continuation) {
        super(4, continuation);
        this.viewModel = tormeVikWeekScheduleViewModelImpl;
    }

    @Override
    public final Object invoke(Object commonDataContainer, Object cmsContent, Object screenState, Object continuation) {
        // A new instance per call keeps the arguments of one emission apart from the next; the
        // view model is shared.
        WeekScheduleOutputLambda outputLambda = new WeekScheduleOutputLambda(this.viewModel, (Continuation) continuation);
        outputLambda.container = (CommonDataContainer) commonDataContainer;
        outputLambda.content = (TormeVikWeekScheduleCmsContent) cmsContent;
        outputLambda.state = (TormeVikWeekScheduleViewModelImpl.State) screenState;
        return outputLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComponentState componentState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CommonDataContainer commonDataContainer = this.container;
        TormeVikWeekScheduleCmsContent tormeVikWeekScheduleCmsContent = this.content;
        TormeVikWeekScheduleViewModelImpl.State state = this.state;
        // This is built before the branch so every output shares one navigation bar, titled from
        // CMS content, that sends Close.
        NavigationBarDefinition navigationBarDefinition = new NavigationBarDefinition(tormeVikWeekScheduleCmsContent.getPageTitle(), null, true, null, false, null, TormeVikWeekScheduleViewModel.Event.Close.INSTANCE, 58, null);
        // The container's list only decides that this branch runs; the rows come from
        // state.getSchedule(), not from this list.
        List list = (List) commonDataContainer.getActualOrStaleData();
        if (list != null) {
            TormeVikWeekScheduleViewModelImpl tormeVikWeekScheduleViewModelImpl = this.viewModel;
            Iterable<TormeVikSchedule> schedule = (Iterable) state.getSchedule();
            // The list is presized to the schedule's size when it is a collection, and to 10
            // otherwise.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(schedule, 10));
            int index = 0;
            for (Object element : schedule) {
                int nextIndex = index + 1;
                // A negative index can only come from int overflow, which throws here instead of
                // giving a wrong row position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                TormeVikSchedule tormeVikSchedule = (TormeVikSchedule) element;
                String departureTime = tormeVikSchedule.getDepartureTime();
                // Without a departure time the picker starts at 07:00.
                LocalTime parse = departureTime != null ? LocalTimeKt.parse(LocalTime.Companion, departureTime) : new LocalTime(7, 0, 0, 0);
                DayOfWeek day = tormeVikSchedule.getDay();
                // A missing day becomes an empty row name, and the same empty name goes into
                // OnCheckChanged below.
                String name = day != null ? day.name() : null;
                if (name == null) {
                    name = "";
                }
                DayOfWeek day2 = tormeVikSchedule.getDay();
                // The title is looked up from the day's value and the CMS content; a row without a
                // day passes null.
                String weekScheduleTitle = tormeVikWeekScheduleViewModelImpl.weekScheduleTitle(day2 != null ? day2.getValue() : null, tormeVikWeekScheduleCmsContent);
                // The button text is the time's string form. For example, the third entry with a
                // departure of 07:30 sends OpenPicker(2, 07:30), so the picker knows which row and
                // which start time to use.
                ButtonDefinition buttonDefinition = new ButtonDefinition("id", parse.toString(), null, null, null, null, new TormeVikWeekScheduleViewModel.Event.OpenPicker(index, parse), 60, null);
                DayOfWeek day3 = tormeVikSchedule.getDay();
                String checkedDayName = day3 != null ? day3.name() : null;
                if (checkedDayName == null) {
                    checkedDayName = "";
                }
                TormeVikWeekScheduleViewModel.Event.OnCheckChanged onCheckChanged = new TormeVikWeekScheduleViewModel.Event.OnCheckChanged(checkedDayName);
                ScheduleListItemDefinition scheduleListItemDefinition = new ScheduleListItemDefinition(name, true, true, null, weekScheduleTitle, buttonDefinition, false, onCheckChanged, 72, null);
                // Every row is wrapped as loaded data, so this branch never shows a row in a
                // loading state.
                arrayList.add(Loadable.Companion.data(scheduleListItemDefinition));
                index = nextIndex;
            }
            // Rows keep the order of state.getSchedule().
            ListDefinition listDefinition = new ListDefinition(null, arrayList, 1, null);
            String pageHeader = tormeVikWeekScheduleCmsContent.getPageHeader();
            String buttonText = tormeVikWeekScheduleCmsContent.getButtonText();
            // The save button shows LOADING while the screen state reports loading and ACTIVE
            // otherwise; it sends Save either way.
            if (state.isLoading()) {
                componentState = ComponentState.LOADING;
            } else {
                componentState = ComponentState.ACTIVE;
            }
            ButtonDefinition buttonDefinition2 = new ButtonDefinition(null, buttonText, null, componentState, null, null, TormeVikWeekScheduleViewModel.Event.Save.INSTANCE, 53, null);
            // The button is wrapped as loaded data even when its component state is LOADING.
            return new TormeVikWeekScheduleViewModel.Output.Default(navigationBarDefinition, Loadable.Companion.data(buttonDefinition2), pageHeader, listDefinition);
        } else if (commonDataContainer.isLoading()) {
            String pageHeader2 = tormeVikWeekScheduleCmsContent.getPageHeader();
            String buttonText2 = tormeVikWeekScheduleCmsContent.getButtonText();
            // This button is DISABLED and carries no event, unlike the save and retry buttons.
            ButtonDefinition buttonDefinition3 = new ButtonDefinition(null, buttonText2, null, ComponentState.DISABLED, null, null, null, 117, null);
            // The button itself is wrapped as loading, and the list is empty, so no schedule rows
            // appear until data arrives.
            Loadable loading = Loadable.Companion.loading(buttonDefinition3);
            EmptyList emptyList = EmptyList.INSTANCE;
            return new TormeVikWeekScheduleViewModel.Output.Default(navigationBarDefinition, loading, pageHeader2, new ListDefinition(null, emptyList, 1, null));
        } else {
            // With no data and no load in progress, the output is an error made of a retry button
            // that sends Retry and the view model's inline error message; it has no list and no
            // page header.
            TormeVikWeekScheduleViewModelImpl tormeVikWeekScheduleViewModelImpl3 = this.viewModel;
            String buttonRetryText = tormeVikWeekScheduleCmsContent.getButtonRetryText();
            ButtonDefinition buttonDefinition4 = new ButtonDefinition(null, buttonRetryText, null, ComponentState.ACTIVE, null, null, TormeVikWeekScheduleViewModel.Event.Retry.INSTANCE, 53, null);
            Loadable data = Loadable.Companion.data(buttonDefinition4);
            InlineMessageDefinition weekScheduleError = tormeVikWeekScheduleViewModelImpl3.weekScheduleError();
            return new TormeVikWeekScheduleViewModel.Output.Error(navigationBarDefinition, data, weekScheduleError);
        }
    }
}
