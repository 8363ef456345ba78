/*
 * Turns outstanding meter readings, past readings, a month summary and a profile account into the
 * meter-readings output of the home screen. Each invoke copies its four arguments into a new
 * instance that shares the extension, the event factory and the add-item event, then runs
 * invokeSuspend immediately. The outcomes are checked in priority order. Outstanding readings give
 * a consent card with a submit button. A conventional reading state other than NOT_ACTUAL and
 * SOMEWHAT_ACTUAL gives an output with both slots null. Any other case gives an add-item prompt
 * showing the date of a past reading.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home;

import Xg.x_2;

import af.p_2;

import com.seldavan.enecoapp.shared.common.domain.ModelData_extensionsKt;
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider;
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ConventionalReadingState;
import com.seldavan.enecoapp.shared.common.localization.Localization;
import com.seldavan.enecoapp.shared.common.localization.MultiLocalizationKt;
import com.seldavan.enecoapp.shared.common.ui.design.component.AddItemDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition;
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition;
import com.seldavan.enecoapp.shared.common.util.DateFormatter;
import com.seldavan.enecoapp.shared.common.util.DateFormattingKt;
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary;
import com.seldavan.enecoapp.shared.repository.CommonDataContainer;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

public final class MeterReadingsOutputLambda extends SuspendLambda implements Function5 {

    public MeterReadingsOutputLambda(MeterReadingsViewModelExtensionImpl viewModelExtension, Function2 eventFactory, AbstractEvent event, Continuation completion) {
        super(5, completion);
        this.viewModelExtension = viewModelExtension;
        this.eventFactory = eventFactory;
        this.event = event;
    }

    /**
     * These are read through getActualOrStaleData. outstandingReadings and readings hold Lists,
     * and monthSummary holds a MonthSummary.
     */
    public CommonDataContainer outstandingReadings;
    public CommonDataContainer readings;
    public CommonDataContainer monthSummary;

    public ProfileAccount profileAccount;
    /**
     * Attached to the add-item prompt in the fallback branch.
     */
    public final AbstractEvent event;
    public final MeterReadingsViewModelExtensionImpl viewModelExtension;

    /**
     * Receives a reading id String and a house number Integer, and must return an AbstractEvent
     * for the submit button.
     */
    public final Function2 eventFactory;

    @Override
    public final Object invoke(Object outstandingReadings, Object readings, Object monthSummary, Object profileAccount, Object completion) {
        MeterReadingsOutputLambda lambda = new MeterReadingsOutputLambda(this.viewModelExtension, this.eventFactory, this.event,
                (Continuation) completion);
        lambda.outstandingReadings = (CommonDataContainer) outstandingReadings;
        lambda.readings = (CommonDataContainer) readings;
        lambda.monthSummary = (CommonDataContainer) monthSummary;
        lambda.profileAccount = (ProfileAccount) profileAccount;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object any) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(any);
        CommonDataContainer outstandingReadings = this.outstandingReadings;
        CommonDataContainer readings = this.readings;
        CommonDataContainer monthSummary = this.monthSummary;
        ProfileAccount profileAccount = this.profileAccount;
        // Stale data counts too, so a cached list can still drive the card during a refresh.
        List outstandingList = (List) outstandingReadings.getActualOrStaleData();
        List readingList = (List) readings.getActualOrStaleData();
        // Both conventional-reading-state checks below receive this same provider.
        DatetimeNowProvider nowProvider = new DatetimeNowProvider();
        MeterReadingsViewModelExtension.Output output;
        // A null or empty outstanding list skips the card. Otherwise only the first entry feeds
        // the submit event, whatever the list size.
        if (outstandingList != null && !((Collection) outstandingList).isEmpty()) {
            Localization.Companion companion = Localization.Companion;
            String title = MultiLocalizationKt.title(companion.getHome().getSubmitMeterReadings());
            String body = this.viewModelExtension.getOutstandingReadingsBody(outstandingList);
            String submit = MultiLocalizationKt.submit(companion.getHome().getOutstandingmeterreadings());
            // For example, a first entry with reading id 42 and house number 7 makes the factory
            // receive "42" and 7. getAddress is dereferenced directly, so the first entry needs an
            // address.
            String readingId = String.valueOf(((OutstandingMeterReading) outstandingList.get(0)).getReadingId());
            Integer houseNumber = ((OutstandingMeterReading) outstandingList.get(0)).getAddress().getHouseNumber();
            AbstractEvent submitEvent = (AbstractEvent) this.eventFactory.invoke(readingId, houseNumber);
            ButtonDefinition button = new ButtonDefinition<>(null, submit, null, null, null, null, submitEvent, 61, null);
            ConsentCardDefinition card = new ConsentCardDefinition<>(null, title, body, button, null, null, 48, null);
            output = new MeterReadingsViewModelExtension.Output<>(null, card);
        } else if (ModelData_extensionsKt.conventionalReadingState((MonthSummary) monthSummary.getActualOrStaleData(),
                profileAccount, readingList, nowProvider) != ConventionalReadingState.NOT_ACTUAL
                && ModelData_extensionsKt.conventionalReadingState((MonthSummary) monthSummary.getActualOrStaleData(),
                profileAccount, readingList, nowProvider) != ConventionalReadingState.SOMEWHAT_ACTUAL) {
            // Reached for any state other than NOT_ACTUAL or SOMEWHAT_ACTUAL. Both output slots
            // stay null, so neither a card nor a prompt is shown.
            output = new MeterReadingsViewModelExtension.Output<>(null, null);
        } else {
            Reading reading;
            x_2 date;
            String readingDate;
            // The chain falls back to an empty date string if there is no reading list, p_2.V0
            // returns null, the reading has no date, or formatting returns null.
            if (readingList == null || (reading = (Reading) p_2.V0(readingList)) == null
                    || (date = reading.getDate()) == null
                    || (readingDate = DateFormattingKt.formatDate(DateFormatter.Companion.getDayMonthYear(), date)) == null) {
                readingDate = "";
            }

            Localization.Companion companion = Localization.Companion;
            String title = MultiLocalizationKt.title(companion.getDynamicpricing().getDashboard().getAdd().getReadings());
            // readingDate is inserted into the body text. When no dated reading was found, it is
            // inserted as an empty string.
            String body = MultiLocalizationKt.body(companion.getHome().getWidget().getSubmitMeterReadings(), readingDate);
            // The prompt reuses the event given to the constructor, not one built by eventFactory.
            AddItemDefinition addItem = new AddItemDefinition<>(title, body, this.event);
            output = new MeterReadingsViewModelExtension.Output<>(addItem, null);
        }

        return output;
    }
}
