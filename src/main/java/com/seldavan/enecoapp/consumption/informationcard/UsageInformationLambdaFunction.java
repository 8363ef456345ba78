/*
 * Hosts thirty stateless mappings from many screens behind one Function1 class. Only the which
 * index is stored, so instances with the same index behave alike. invoke casts the argument to the
 * type the selected static method expects and returns that method's result. Indices 0 to 28 are
 * matched; any other index, negative ones included, passes ModelData to toAccountState.
 */
package com.seldavan.enecoapp.consumption.informationcard;

import android.content.Intent;

import com.seldavan.enecoapp.common.viewmodelsupport.UIState;
import com.seldavan.enecoapp.common.views.BasicMenuItem;
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType;
import com.seldavan.enecoapp.mitanex.details.fragments.MitaNexDetailsHistoryFragment;
import com.seldavan.enecoapp.heatpump.product.HeatPumpViewModel;
import com.seldavan.enecoapp.home.HomeFragment;
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgets;
import com.seldavan.enecoapp.home.nba.NbaBannerView;
import com.seldavan.enecoapp.ketelcheck.KetelCheckViewModel;
import com.seldavan.enecoapp.mandate.MandateStatusView;
import com.seldavan.enecoapp.meterreadings.common.BaseSubmitMeterReadingsViewModel;
import com.seldavan.enecoapp.meterreadings.common.Page;
import com.seldavan.enecoapp.meterreadings.submit.official.SubmitOfficialMeterReadingsActivity;
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.CloseReason;
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.FractionTextWatcher;
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.MeterReadingDeviationReasonView;
import com.seldavan.enecoapp.meterreadings.submit.official.view.reading.ValueTextWatcher;
import com.seldavan.enecoapp.meterreadings.submit.official.view.summary.MeterReadingSummaryView;
import com.seldavan.enecoapp.meterreadings.viewreadings.viewmodel.RetrySubmitMeterReadingsViewModel;
import com.seldavan.enecoapp.more.developer.DeveloperActivity;
import com.seldavan.enecoapp.more.developer.mock.MockItemSelectorView;
import com.seldavan.enecoapp.more.developer.mock.MockSectionItemsView;
import com.seldavan.enecoapp.more.developer.mock.MockSliderView;
import com.seldavan.enecoapp.more.myaccount.MyAccountActivity;
import com.seldavan.enecoapp.more.myaccount.MyAccountViewModel;
import com.seldavan.enecoapp.shared.common.domain.ModelData;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.ketelcheck.KetelCheckViewModelOutput;
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate;
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure;
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.mock.MockConfig;
import com.seldavan.enecoapp.util.drawables.Radius;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared stateless function; which selects the static lambda to call.
public final class UsageInformationLambdaFunction implements Function1 {
    /**
     * The only field. Nothing else is captured, so each mapping must get all it needs from its
     * argument.
     */
    public final int which;

    public UsageInformationLambdaFunction(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke(Object value) {
        switch (which) {
            case 0:
                // Cases 0 and 2 both take a Boolean but call different methods, so swapping these
                // indices changes the result without any type error.
                return UsageInformationView.visibilityOf((Boolean) value);
            case 1:
                return UsageInformationView.energyTypeLabel((UsageEnergyType) value);
            case 2:
                return UsageInformationView.toggleStateOf((Boolean) value);
            case 3:
                return MitaNexDetailsHistoryFragment.historyItemKey((MitaNexHistoryCommonViewModel.Output.Item) value);
            case 4:
                return HeatPumpViewModel.contentVisibilityOf((UIState) value);
            case 5:
                return HomeFragment.toOptionalWidgets((ModelData) value);
            case 6:
                return DynamicWidgets.menuItemId((BasicMenuItem) value);
            case 7:
                return NbaBannerView.onBannerResult((result.ResultHolder) value);
            case 8:
                return KetelCheckViewModel.radiusValue((Radius) value);
            case 9:
                // Cases 9 to 11 all read a KetelCheckViewModelOutput, so a wrong index among them
                // yields the wrong text instead of a ClassCastException.
                return KetelCheckViewModel.titleOf((KetelCheckViewModelOutput) value);
            case 10:
                return KetelCheckViewModel.subtitleOf((KetelCheckViewModelOutput) value);
            case 11:
                return KetelCheckViewModel.buttonTextOf((KetelCheckViewModelOutput) value);
            case 12:
                return MandateStatusView.statusTextOf((Mandate.MandateType) value);
            case 13:
                // The List is cast raw, so its element types are not checked here; a mismatch
                // shows up only inside readingPagesOf.
                return BaseSubmitMeterReadingsViewModel.readingPagesOf((List) value);
            case 14:
                // Case 14 accepts any Throwable, not one exception type.
                return SubmitOfficialMeterReadingsActivity.onSubmitError((Throwable) value);
            case 15:
                // Cases 15, 16, 18 and 19 all take a String, so the index alone decides which text
                // handler runs.
                return FractionTextWatcher.onFractionChanged((String) value);
            case 16:
                return MeterReadingDeviationReasonView.onReasonTextChanged((String) value);
            case 17:
                return MeterReadingDeviationReasonView.onCloseReasonSelected((CloseReason) value);
            case 18:
                return ValueTextWatcher.onValueChanged((String) value);
            case 19:
                return ValueTextWatcher.onValueFormatted((String) value);
            case 20:
                // Cases 20 and 21 read two different values from the same Page.ReadingPage.
                return MeterReadingSummaryView.readingValueOf((Page.ReadingPage) value);
            case 21:
                return MeterReadingSummaryView.readingDateOf((Page.ReadingPage) value);
            case 22:
                return RetrySubmitMeterReadingsViewModel.toRetryState((ModelData) value);
            case 23:
                return DeveloperActivity.environmentName((Environment) value);
            case 24:
                // Cases 24 to 26 each derive a different view input from one MockConfig.
                return MockItemSelectorView.selectedItemOf((MockConfig) value);
            case 25:
                return MockSectionItemsView.sectionItemsOf((MockConfig) value);
            case 26:
                return MockSliderView.sliderValueOf((MockConfig) value);
            case 27:
                return MyAccountActivity.onResultIntent((Intent) value);
            case 28:
                // Case 28 expects a Failure and the default expects ModelData. A Failure sent with
                // any index other than 28 throws ClassCastException.
                return MyAccountViewModel.toErrorState((Failure) value);
            default:
                return MyAccountViewModel.toAccountState((ModelData) value);
        }
    }
}
