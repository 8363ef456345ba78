/*
 * Routes clicks from many unrelated views through one View.OnClickListener class. The creator
 * supplies three objects and an action code. onClick casts the objects to the types that the
 * code's static handler expects, then calls that handler with the clicked view. Codes 0 to 14 each
 * select one handler, and any other value, such as 15 or -1, falls through to the reminder
 * handler. The arguments are fixed at construction, so each instance always serves the same
 * handler.
 */
package ui.clicklisteners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.seldavan.enecoapp.boilercomfort.questions.BoilerComfortQuestionAnswerView;
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionSectionsView;
import com.seldavan.enecoapp.common.recyclerview.BetterRecyclerView;
import com.seldavan.enecoapp.common.viewmodelsupport.PdfDownloaderViewModel;
import com.seldavan.enecoapp.common.views.DownloadView;
import com.seldavan.enecoapp.common.views.DownloadableEnergyReportInfo;
import com.seldavan.enecoapp.common.views.DownloadableCyneViaInfo;
import com.seldavan.enecoapp.common.views.loaders.LoaderButtonView;
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType;
import com.seldavan.enecoapp.databinding.ActivityCustomerdetailsBinding;
import com.seldavan.enecoapp.databinding.ActivityEnergyReportOverviewBinding;
import com.seldavan.enecoapp.databinding.ActivitySettingsnewBinding;
import com.seldavan.enecoapp.databinding.ViewBoilercomfortQuestionAnswerBinding;
import com.seldavan.enecoapp.databinding.ViewMitaNexHistoryItemBinding;
import com.seldavan.enecoapp.databinding.ViewMitaNexHistoryMomentItemBinding;
import com.seldavan.enecoapp.mitanex.dashboard.fragments.InRestHeaderFragment;
import com.seldavan.enecoapp.mitanex.details.MitaNexDetailsHistoryMomentAdapter;
import com.seldavan.enecoapp.mitanex.details.adapters.MitaNexDetailsHistoryAdapter;
import com.seldavan.enecoapp.home.usagewidget.tiles.CurrentUsageTile;
import com.seldavan.enecoapp.meterreadings.reminders.AdhocReadingReminderView;
import com.seldavan.enecoapp.meterreadings.reminders.ReadingsReminderViewModel;
import com.seldavan.enecoapp.more.developer.mock.MockProfileView;
import com.seldavan.enecoapp.payment.status.PaymentStatusActivity;
import com.seldavan.enecoapp.payment.status.viewmodel.PaymentState;
import com.seldavan.enecoapp.selfservice.customerdetails.CustomerDetailsActivity;
import com.seldavan.enecoapp.selfservice.energyreport.overview.EnergyReportOverviewActivity;
import com.seldavan.enecoapp.selfservice.settings.SettingsActivity;
import com.seldavan.enecoapp.shared.common.domain.mock.MockConfigProfile;
import com.seldavan.enecoapp.shared.common.model.AppModel;
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.dashboard.MitaNexDashboardCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.history.MitaNexHistoryCommonViewModel;
import com.seldavan.enecoapp.shared.common.viewmodel.questions.QuestionPageCommonViewModel;
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime;
import com.seldavan.enecoapp.shared.networkcore.legacy.recyclerview.RecyclerItem;
import com.lorrovia.sdk.ubform.screenshot.annotation.UbAnnotationPlugin;
import com.lorrovia.sdk.ubform.screenshot.annotation.UbAnnotationView;

import java.util.List;

public final class EventClickListener implements View.OnClickListener {

    // selects which of the shared click handlers receives the captured arguments
    public final int action;
    /**
     * First handler argument. Its type depends on action: a view binding for code 0, a raw List
     * for codes 12 and default, and a view-model output type for code 6.
     */
    public final Object owner;
    /**
     * Second handler argument, cast according to action. For example, it is a UsageEnergyType for
     * code 8 and a PaymentState for code 10.
     */
    public final Object firstArg;
    /**
     * Third handler argument. It is a String for code 7, and for codes 10 and 13 it has the same
     * activity type as owner.
     */
    public final Object secondArg;

    /**
     * Stores the arguments without checking them. A mismatch between action and the argument types
     * shows up only as a ClassCastException when the view is clicked. Null arguments pass every
     * cast and reach the handler as null. The arguments must follow the target handler's parameter
     * order, which differs from case to case.
     */
    public EventClickListener(Object owner, Object firstArg, Object secondArg, int action) {
        this.action = action;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View v) {
        // Exactly one handler runs per click, and the clicked view v is always its last argument.
        switch (action) {
            case 0: {
                MitaNexDetailsHistoryAdapter.onHistoryItemClicked((ViewMitaNexHistoryItemBinding) owner, (MitaNexDetailsHistoryAdapter) firstArg, (MitaNexHistoryCommonViewModel.Output.Item) secondArg, v);
                break;
            }
            case 1: {
                // Code 1 calls the method a on UbAnnotationView, passing the annotation view, an
                // ImageView and the plugin.
                UbAnnotationView.a((UbAnnotationView) owner, (ImageView) firstArg, (UbAnnotationPlugin) secondArg, v);
                break;
            }
            case 2: {
                BoilerComfortSubscriptionSectionsView.onOptionClicked((BoilerComfortSubscriptionSectionsView) owner, (ChooseBoilerComfortSubscriptionViewModelOutput.Item.Option) firstArg, (ChooseBoilerComfortSubscriptionViewModelOutput.Section) secondArg, v);
                break;
            }
            case 3: {
                // Owner is cast to the OnItemClickListener interface, so any implementation can be
                // passed along with the item and its view holder.
                BetterRecyclerView.BetterRecyclerAdapter.onItemViewClicked((BetterRecyclerView.OnItemClickListener) owner, (RecyclerItem) firstArg, (BetterRecyclerView.BetterViewHolder) secondArg, v);
                break;
            }
            case 4: {
                // Codes 4 and 5 share DownloadView and PdfDownloaderViewModel and differ only in
                // the info type held in secondArg. Swapping the two codes therefore fails at the
                // secondArg cast.
                DownloadView.onCyneViaClicked((DownloadView) owner, (PdfDownloaderViewModel) firstArg, (DownloadableCyneViaInfo) secondArg, v);
                break;
            }
            case 5: {
                DownloadView.onEnergyReportClicked((DownloadView) owner, (PdfDownloaderViewModel) firstArg, (DownloadableEnergyReportInfo) secondArg, v);
                break;
            }
            case 6: {
                // Code 6 puts the view-model example first and the fragment second, unlike most
                // cases, which start with a view, binding or adapter.
                InRestHeaderFragment.onTooltipClicked((MitaNexDashboardCommonViewModel.Output.Header.Rest.Example) owner, (InRestHeaderFragment) firstArg, (TextView) secondArg, v);
                break;
            }
            case 7: {
                MitaNexDetailsHistoryMomentAdapter.onEditButtonClick((MitaNexDetailsHistoryMomentAdapter) owner, (ViewMitaNexHistoryMomentItemBinding) firstArg, (String) secondArg, v);
                break;
            }
            case 8: {
                CurrentUsageTile.handleUsageClick((CurrentUsageTile) owner, (UsageEnergyType) firstArg, (UsageDateTime) secondArg, v);
                break;
            }
            case 9: {
                MockProfileView.onProfileClick((AppModel) owner, (MockConfigProfile) firstArg, (MockProfileView) secondArg, v);
                break;
            }
            case 10: {
                // Both owner and secondArg are cast to PaymentStatusActivity, so the handler
                // receives two activity arguments, which may be the same instance.
                PaymentStatusActivity.onPayClicked((PaymentStatusActivity)owner, (PaymentState)firstArg, (PaymentStatusActivity)secondArg, v);
                break;
            }
            case 11: {
                CustomerDetailsActivity.onSubmitClicked((ActivityCustomerdetailsBinding)owner, (CustomerDetailsActivity)firstArg, (LoaderButtonView)secondArg, v);
                break;
            }
            case 12: {
                // The raw List cast does not check element types, so a wrong element type surfaces
                // only when showYearMenu reads the list.
                EnergyReportOverviewActivity.showYearMenu((List)owner, (ActivityEnergyReportOverviewBinding)firstArg, (EnergyReportOverviewActivity)secondArg, v);
                break;
            }
            case 13: {
                SettingsActivity.openDisclaimer((ActivitySettingsnewBinding)owner, (SettingsActivity)firstArg, (SettingsActivity)secondArg, v);
                break;
            }
            case 14: {
                BoilerComfortQuestionAnswerView.onAnswerClicked((ViewBoilercomfortQuestionAnswerBinding)owner, (BoilerComfortQuestionAnswerView)firstArg, (QuestionPageCommonViewModel.Output.Answer)secondArg, v);
                break;
            }
            default: {
                // An out-of-range code is not rejected. It calls onReminderClicked, whose casts
                // require a List, an AdhocReadingReminderView and a ReadingsReminderViewModel.
                AdhocReadingReminderView.onReminderClicked((List) owner, (AdhocReadingReminderView) firstArg, (ReadingsReminderViewModel) secondArg, v);
                break;
            }
        }
    }
}
