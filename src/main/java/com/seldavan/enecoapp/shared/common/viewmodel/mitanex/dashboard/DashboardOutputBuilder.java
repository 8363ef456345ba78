/*
 * Combines the configurations, selected configuration, push preferences, summary and a k_2 value
 * into the dashboard view model's output, acting as a six-argument suspend function. invoke stores
 * the five inputs on a fresh instance and runs invokeSuspend directly. invokeSuspend scans for the
 * first active configuration whose next or current timeslot ends in the future. It writes that
 * configuration, or null, into the view model's _activeConfiguration field as a side effect. It
 * then hands the active configurations, all configurations, the messages flag, the selection, the
 * summary, calendar presence and the history state to the companion builder.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard;

import Xg.B_2;

import Ze.k_2;

import com.seldavan.enecoapp.shared.common.domain.AppData;
import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.domain.Various;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.ext.MitaNexKt;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryViewModelImpl;
import com.seldavan.enecoapp.shared.core.formatting.DateTimeUtilsKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.MitaNexConfiguration;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mitanex.TimeSlot;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function6;

public final class DashboardOutputBuilder extends SuspendLambda implements Function6 {
    /**
     * Per-call inputs, filled by invoke before invokeSuspend reads them.
     */
    public CommonDataContainer configurations;
    public MitaNexConfiguration selectedConfiguration;
    public CommonDataContainer preferences;
    public CommonDataContainer summary;
    public k_2 modelDataAndHistoryState;
    /**
     * Shared by every copy made in invoke; it is the target of the _activeConfiguration write.
     */
    public final MitaNexDashboardViewModelImpl viewModel;

    public DashboardOutputBuilder(MitaNexDashboardViewModelImpl viewModel, Continuation $completion) {
        super(6, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5) {
        CommonDataContainer commonDataContainer = (CommonDataContainer) o;
        MitaNexConfiguration mitaNexConfiguration = (MitaNexConfiguration) o1;
        CommonDataContainer commonDataContainer2 = (CommonDataContainer) o2;
        CommonDataContainer commonDataContainer3 = (CommonDataContainer) o3;
        k_2 pair = (k_2) o4;
        Continuation continuation = (Continuation) o5;
        // The copy keeps the same viewModel, so the side effect lands on the original view model.
        DashboardOutputBuilder dashboardOutputBuilder = new DashboardOutputBuilder(this.viewModel, continuation);
        dashboardOutputBuilder.configurations = commonDataContainer;
        dashboardOutputBuilder.selectedConfiguration = mitaNexConfiguration;
        dashboardOutputBuilder.preferences = commonDataContainer2;
        dashboardOutputBuilder.summary = commonDataContainer3;
        dashboardOutputBuilder.modelDataAndHistoryState = pair;
        return dashboardOutputBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CommonDataContainer configurations = this.configurations;
        MitaNexConfiguration selectedConfiguration = this.selectedConfiguration;
        CommonDataContainer preferences = this.preferences;
        CommonDataContainer summary = this.summary;
        k_2 state = this.modelDataAndHistoryState;
        List actualOrStaleData = (List) configurations.getActualOrStaleData();
        Various.MitaNexCalendar calendar = null;
        MitaNexConfiguration activeConfiguration = null;
        // A container with no actual or stale data skips the scan, and the active configuration
        // stays null.
        if (actualOrStaleData != null) {
            // first active configuration whose next or current timeslot has not ended yet
            Iterator iterator = actualOrStaleData.iterator();
            while (iterator.hasNext()) {
                MitaNexConfiguration it = (MitaNexConfiguration) iterator.next();
                boolean z2 = false;
                // An inactive configuration is skipped whatever its timeslots say.
                if (it.isActive()) {
                    TimeSlot nextTimeslot = it.getNextTimeslot();
                    B_2 nextEndDate;
                    boolean nextInFuture;
                    // A missing next timeslot or a missing end date counts as not in the future.
                    if (nextTimeslot != null && (nextEndDate = nextTimeslot.getEndDate()) != null) {
                        nextInFuture = DateTimeUtilsKt.getInFuture(nextEndDate);
                    } else {
                        nextInFuture = false;
                    }
                    if (nextInFuture) {
                        z2 = true;
                    } else {
                        // The current timeslot is checked only when the next one does not end in
                        // the future. For example, a next slot that ended yesterday with a current
                        // slot ending tomorrow qualifies, while both missing does not.
                        TimeSlot currentTimeslot = it.getCurrentTimeslot();
                        B_2 currentEndDate;
                        if (currentTimeslot != null && (currentEndDate = currentTimeslot.getEndDate()) != null) {
                            z2 = DateTimeUtilsKt.getInFuture(currentEndDate);
                        }
                    }
                }
                if (z2) {
                    activeConfiguration = it;
                    break;
                }
            }
        }
        // Assigned on every run, so it becomes null when nothing qualifies, clearing any earlier
        // value.
        this.viewModel._activeConfiguration = activeConfiguration;
        MitaNexDashboardViewModelImpl.Companion companion = MitaNexDashboardViewModelImpl.Companion;
        // Derived separately through MitaNexKt from the full container; the loop above only feeds
        // _activeConfiguration.
        CommonDataContainer<List<MitaNexConfiguration>> activeConfigurations = MitaNexKt.getActiveConfigurations(configurations);
        PushMessagePreferences $receiver$iv = (PushMessagePreferences) preferences.getActualOrStaleData();
        // This is null, not false, when the preferences container holds no data.
        Boolean mitaNexMessages = $receiver$iv != null ? $receiver$iv.getMitaNexMessages() : null;
        ModelData modelData = (ModelData) state.a;
        if (modelData != null) {
            AppData appData = modelData.getAppData();
            if (appData != null) {
                Various various = appData.getVarious();
                if (various != null) {
                    // Only the calendar's presence is used. Any null along the chain leaves it
                    // null, which passes false below.
                    calendar = various.getMitaNexCalendar();
                }
            }
        }
        // The summary container is passed through unchanged, and the history state comes from the
        // k_2 value.
        return companion.mitaNexDashboardViewModelOutput(activeConfigurations, configurations, mitaNexMessages, selectedConfiguration, summary, calendar != null, (MitaNexHistoryViewModelImpl.State) state.b);
    }
}
