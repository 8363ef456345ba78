/*
 * Builds the copy-day screen Output from a CommonDataContainer holding a TeldaDorConfiguration and
 * the view model's State. invoke creates a fresh mapper per call, stores the two inputs in L$0 and
 * L$1 and runs invokeSuspend at once, which never suspends. It finds the source day by matching
 * each schedule entry's day-of-week id against the view model's scheduleId. From that day it
 * builds the navigation bar title, a body text, one checkbox row per weekday, a save button and an
 * optional close dialog. The events attached to these elements are what the screen sends back to
 * the view model.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy;

import chars.CharCase;

import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.CheckboxListItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken;
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken;
import com.seldavan.enecoapp.shared.common.util.AttributedText;
import com.seldavan.enecoapp.shared.common.util.AttributedTextKt;
import com.seldavan.enecoapp.shared.common.util.DayOfWeekKt;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import textutil.StringBuilders;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CopyDayScheduleOutputMapper extends SuspendLambda implements Function3 {
    public CommonDataContainer L$0;
    public CopyDayScheduleViewModelImpl.State L$1;
    public final CopyDayScheduleViewModelImpl this$0;

    public CopyDayScheduleOutputMapper(CopyDayScheduleViewModelImpl copyDayScheduleViewModelImpl, Continuation continuation2) {
        this.this$0 = copyDayScheduleViewModelImpl;
        super(3, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CopyDayScheduleOutputMapper copyDayScheduleOutputMapper = new CopyDayScheduleOutputMapper(this.this$0, (Continuation) obj3);
        copyDayScheduleOutputMapper.L$0 = (CommonDataContainer) obj;
        copyDayScheduleOutputMapper.L$1 = (CopyDayScheduleViewModelImpl.State) obj2;
        return copyDayScheduleOutputMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CommonDataContainer commonDataContainer = this.L$0;
        CopyDayScheduleViewModelImpl.State state = this.L$1;
        // The configuration is treated as possibly null; both later uses, the schedule lookup and
        // the Save event, check for null, so the screen still renders without data.
        TeldaDorConfiguration teldaDorConfiguration = (TeldaDorConfiguration) commonDataContainer.getActualOrStaleData();
        CopyDayScheduleViewModelImpl copyDayScheduleViewModelImpl = this.this$0;
        DayOfWeek dayOfWeek = null;
        if (teldaDorConfiguration != null) {
            List<TeldaDorSchedule> schedule = teldaDorConfiguration.getSchedule();
            if (schedule != null) {
                TeldaDorSchedule teldaDorSchedule = null;
                Iterator it = schedule.iterator();
                while (it.hasNext()) {
                    TeldaDorSchedule next = (TeldaDorSchedule) it.next();
                    Integer dayOfWeekId = next.getDayOfWeekId();
                    // A null day id never matches; the first entry whose id equals scheduleId
                    // wins, so any later entry with the same id is ignored.
                    if (dayOfWeekId != null && dayOfWeekId.intValue() == copyDayScheduleViewModelImpl.scheduleId) {
                        teldaDorSchedule = next;
                        break;
                    }
                }
                dayOfWeek = teldaDorSchedule != null ? teldaDorSchedule.getDayOfWeek() : null;
            }
        }
        if (dayOfWeek == null) {
            // MONDAY is the fallback when the configuration, its schedule list or a matching entry
            // is missing, so the title and the locked row always name some day.
            dayOfWeek = DayOfWeek.MONDAY;
        }
        String format = DayOfWeekKt.format(dayOfWeek);
        Localization.Companion companion = Localization.Companion;
        String localize = MultiLocalizationKt.title(companion.getTeldador().getCopyDays(), format);
        // Capitalize the first character
        if (localize.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char first = localize.charAt(0);
            // Only the first char changes: a lowercase letter is titlecased and the rest from
            // index 1 is appended, so "copy monday" becomes "Copy monday"; an empty string skips
            // this step.
            localize = StringBuilders.appendSubstring(1, Character.isLowerCase(first) ? CharCase.titlecase(first) : String.valueOf(first), localize, "substring(...)", sb);
        }
        // Dismiss is attached as the navigation bar's event, so leaving through the bar dismisses
        // the screen.
        NavigationBarDefinition navigationBarDefinition = new NavigationBarDefinition(localize, null, false, null, true, null, CopyDayScheduleViewModel.Event.Dismiss.INSTANCE, 42, null);
        AttributedText.Text attributed = AttributedTextKt.attributed(MultiLocalizationKt.body(companion.getTeldador().getCopyDays(), format), FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY);
        ListDefinition.Companion companion2 = ListDefinition.Companion;
        // DayOfWeek.values() runs MONDAY to SUNDAY, so the list always has seven rows in that
        // order.
        DayOfWeek[] values = DayOfWeek.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (DayOfWeek dayOfWeek2 : values) {
            String name = dayOfWeek2.name();
            // The source day is always checked and disabled, so it can't be unchecked; other days
            // are checked only when in the selected set. With source TUESDAY and {FRIDAY}
            // selected, TUESDAY and FRIDAY are checked and only TUESDAY is disabled.
            boolean checked = dayOfWeek2 == dayOfWeek || state.getSelectedDays().contains(dayOfWeek2);
            boolean enabled = dayOfWeek2 != dayOfWeek;
            String dayLabel = DayOfWeekKt.format(dayOfWeek2);
            // Capitalize the first character
            if (dayLabel.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char first = dayLabel.charAt(0);
                dayLabel = StringBuilders.appendSubstring(1, Character.isLowerCase(first) ? CharCase.titlecase(first) : String.valueOf(first), dayLabel, "substring(...)", sb);
            }
            // Each row carries a ToggleDay event for its own day; the source row carries one too,
            // but is disabled.
            arrayList.add(new CheckboxListItemDefinition(name, checked, enabled, null, AttributedTextKt.attributed(dayLabel, FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY), new CopyDayScheduleViewModel.Event.ToggleDay(dayOfWeek2), null, 72, null));
        }
        ListDefinition listDefinition = companion2.create(null, arrayList);
        String localize2 = MultiLocalizationKt.saveTitle(Localization.Companion.getGeneral().getButton());
        // z is true only when the selected set is non-empty; the source day's forced check does
        // not add to it, so with nothing else selected z is false.
        boolean z = !((Collection) state.getSelectedDays()).isEmpty();
        boolean isLoading = state.isLoading();
        // Without a configuration the button gets no Save event, since Save needs the
        // configuration it is built with.
        BottomDrawerDefinition bottomDrawerDefinition = new BottomDrawerDefinition(null, false, new StackedButtonGroupDefinition(new ButtonDefinition(null, localize2, null, isLoading, z, null, null, teldaDorConfiguration != null ? new CopyDayScheduleViewModel.Event.Save(teldaDorConfiguration) : null, 101, null), null, null, 6, null), 1, null);
        // The dialog exists only while getShowCloseDialog is true: its first button sends Dismiss,
        // while its second button and its last event argument both send HideCloseDialog.
        return new CopyDayScheduleViewModel.Output(navigationBarDefinition, attributed, listDefinition, bottomDrawerDefinition, state.getShowCloseDialog() ? new DialogDefinition(null, MultiLocalizationKt.title(Localization.Companion.getTeldador().getCopyDays().getClose()), new DialogDefinition.Button(MultiLocalizationKt.stop(Localization.Companion.getTeldador().getCopyDays().getClose()), CopyDayScheduleViewModel.Event.Dismiss.INSTANCE), new DialogDefinition.Button(MultiLocalizationKt.continueEdit(Localization.Companion.getTeldador().getCopyDays().getClose()), CopyDayScheduleViewModel.Event.HideCloseDialog.INSTANCE), CopyDayScheduleViewModel.Event.HideCloseDialog.INSTANCE, 1, null) : null);
    }
}
