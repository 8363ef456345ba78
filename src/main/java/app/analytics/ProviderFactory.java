/*
 * Produces one of thirty values from a single Function0, chosen by an integer index fixed at
 * construction. Each call to invoke calls the selected factory again, and nothing is cached
 * between calls. The values include serializers for domain enum types, callbacks and handlers from
 * UI components, a default loading flag, an exception handler and a pattern-based object. Indices
 * 0 to 28 map to explicit cases, and every other value falls through to the breakdowns serializer.
 */
package app.analytics;

import Eg.p_2;

import com.seldavan.enecoapp.shared.common.domain.chat.CustomerCareEnum;
import com.seldavan.enecoapp.shared.common.util.LocaleAwarePatternDateFormat;
import com.seldavan.enecoapp.shared.network.client.breakdown.BreakdownClientImpl;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CustomerType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderFrequency;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.reminders.ReminderType;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.widgets.WidgetTypeEnum;
import com.seldavan.enecoapp.shared.networklegacy.state.SeldavanMainScopeKt;
import com.seldavan.enecoapp.ui.components.layout.ComponentLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.ScreenLayoutKt;
import com.seldavan.enecoapp.ui.components.layout.ViewModelScreenLayoutKt;
import com.seldavan.enecoapp.ui.components.list.CheckboxListItemContent;
import com.seldavan.enecoapp.ui.components.list.ScheduleListItemContent;
import com.seldavan.enecoapp.ui.components.loader.LoadableContentKt;
import com.seldavan.enecoapp.ui.components.navigation.NavigationBarContent2;
import com.seldavan.enecoapp.ui.components.picker.TimePickerComponentKt;
import com.seldavan.enecoapp.ui.screens.teldador.ThermostatControlScreenKt;
import com.seldavan.enecoapp.ui.screens.usage.components.UsageCarouselKt;

import kotlin.jvm.functions.Function0;

import org.koin.viewmodel.BundleExtKt;

public final class ProviderFactory implements Function0 {

    /**
     * Selects the branch in invoke. It is never range-checked, so any value outside 0 to 28,
     * negatives included, reaches the default branch instead of failing.
     */
    public final int caseIndex;

    public ProviderFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        // Every case returns directly, so exactly one factory runs per call and no branch falls
        // through into the next.
        switch (this.caseIndex) {
            case 0:
                return LocaleAwarePatternDateFormat.createRx();
            case 1:
                return CustomerType.createSerializer();
            case 2:
                return ReminderFrequency.createSerializer();
            case 3:
                return ReminderType.createSerializer();
            case 4:
                return WidgetTypeEnum.createSerializer();
            case 5:
                return ThermostatControlScreenKt.noOpFifthCallback();
            case 6:
                return ThermostatControlScreenKt.noOpFirstCallback();
            case 7:
                return ThermostatControlScreenKt.noOpSecondCallback();
            case 8:
                return ThermostatControlScreenKt.noOpThirdCallback();
            case 9:
                return ThermostatControlScreenKt.noOpFourthCallback();
            case 10:
                return ComponentLayoutKt.defaultComponentId();
            case 11:
                return ScreenLayoutKt.newEmptyEventHandler();
            case 12:
                return ViewModelScreenLayoutKt.emptyUnitAction();
            case 13:
                return ViewModelScreenLayoutKt.emptyBottomSheetAction();
            case 14:
                return ViewModelScreenLayoutKt.emptyNavigationBarAction();
            case 15:
                return SeldavanMainScopeKt.createLoggingExceptionHandler();
            case 16:
                return CheckboxListItemContent.emptyHandler();
            case 17:
                return CheckboxListItemContent.doNothing();
            case 18:
                return ScheduleListItemContent.noOpCallback();
            case 19:
                return ScheduleListItemContent.noOp();
            case 20:
                return LoadableContentKt.isLoadingByDefault();
            case 21:
                return CustomerCareEnum.serializer2();
            case 22:
                // Each call builds a new object around a pattern with five capture groups of 8, 4,
                // 4, 4 and 12 hexadecimal digits, joined by hyphens. Upper- and lower-case digits
                // are both accepted, so "0A1b..." matches as well as all-lowercase input.
                return new p_2("([0-9a-fA-F]{8})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{12})");
            case 23:
                return NavigationBarContent2.noOpAction();
            case 24:
                return NavigationBarContent2.noOpClose();
            case 25:
                return BundleExtKt.a();
            case 26:
                return TimePickerComponentKt.doNothing();
            case 27:
                return UsageCarouselKt.noOpUnitAction();
            case 28:
                return UsageCarouselKt.noOpPaymentAdviceAction();
            // Reached for index 29 and for any other unmatched value.
            default:
                return BreakdownClientImpl.breakdownsSerializer();
        }
    }

}
