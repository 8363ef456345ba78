/*
 * Routes a view click to one of many handler functions, reached through the named classes, picking
 * the target by an integer kind fixed at construction. Each instance keeps two untyped values,
 * owner and data, and onClick casts them to the types that kind's target expects, then passes them
 * on with the clicked view. Nothing is checked when the listener is built, so whoever creates it
 * must pair each kind with matching owner and data objects. A wrong pairing only shows up as a
 * ClassCastException when the user taps. Instances hold no mutable state, so one listener can stay
 * attached and serve every click.
 */
package app.callbacks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.I_2

import com.seldavan.enecoapp.boilercomfort.confirm.BoilerComfortConfirmActivity
import com.seldavan.enecoapp.boilercomfort.maintenance.views.ServiceProductMaintenanceOverviewWindowView
import com.seldavan.enecoapp.boilercomfort.subscription.BoilerComfortSubscriptionSectionsView
import com.seldavan.enecoapp.breakdown.profile.SelectCoolerCountActivity
import com.seldavan.enecoapp.breakdown.profile.view.ElmeVelPages
import com.seldavan.enecoapp.breakdown.profile.view.SpinnerFormItem
import com.seldavan.enecoapp.breakdown.profile.viewmodel.CoolerCountViewModel
import com.seldavan.enecoapp.breakdown.profile.viewmodel.ElmeVelViewModel
import com.seldavan.enecoapp.breakdown.view.BreakdownCategories
import com.seldavan.enecoapp.breakdown.view.CategoryView
import com.seldavan.enecoapp.breakdown.viewmodel.BreakdownEntries
import com.seldavan.enecoapp.common.extensions.handleClick
import com.seldavan.enecoapp.common.views.messages.SavingsTriggerBottomSheet
import com.seldavan.enecoapp.common.views.messages.SavingsTriggerInfoMessage
import com.seldavan.enecoapp.common.views.tooltips.ChatView
import com.seldavan.enecoapp.common.widgets.OutstandingMeterReadingItemView
import com.seldavan.enecoapp.consumption.chart.extensions.UsageView
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyTypeSelectionView
import com.seldavan.enecoapp.consumption.informationcard.UsageInformationView
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonActivity
import com.seldavan.enecoapp.consumption.solarsimulation.StukjeZonConfirmActivity
import com.seldavan.enecoapp.databinding.ActivityBoilercomfortConfirmBinding
import com.seldavan.enecoapp.databinding.ActivityStukjezonBinding
import com.seldavan.enecoapp.databinding.ActivityStukjezonConfirmBinding
import com.seldavan.enecoapp.mitanex.dashboard.views.MitaNexNextMomentView
import com.seldavan.enecoapp.mitanex.onboarding.MitaNexOnboardingViewModel
import com.seldavan.enecoapp.mitanex.onboarding.fragments.MitaNexChooseConfigurationFragment
import com.seldavan.enecoapp.mitanex.onboarding.fragments.MitaNexChooseMomentFragment
import com.seldavan.enecoapp.heatpump.product.view.HeatPumpCalculationAdapter
import com.seldavan.enecoapp.home.dynamicwidgets.DynamicWidgets
import com.seldavan.enecoapp.home.messagewidget.ServiceMessageWidgetView
import com.seldavan.enecoapp.home.usagewidget.tiles.BreakdownCategoryTile
import com.seldavan.enecoapp.home.usagewidget.tiles.BreakdownOverviewTile
import com.seldavan.enecoapp.home.galrivia.GalriVia
import com.seldavan.enecoapp.home.galrivia.GalriViaViewModel
import com.seldavan.enecoapp.more.developer.DeveloperActivity
import com.seldavan.enecoapp.more.developer.mock.MockItemNavigationView
import com.seldavan.enecoapp.more.developer.mock.MockItemSelectorView
import com.seldavan.enecoapp.shared.common.mock.MockDetailViewModel
import com.seldavan.enecoapp.shared.common.mock.MockViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionViewModelOutput
import com.seldavan.enecoapp.shared.common.viewmodel.mitanex.configuration.MitaNexChooseConfigurationViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.heatpump.HeatPumpProductCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductsMaintenanceOverviewViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.BreakdownEntry
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.util.remote.Matcher

import kotlin.jvm.internal.w_2

/**
 * Holds the dispatch key and the two payloads: kind picks the onClick branch, and owner and data
 * must already be of the types that branch casts to. For example, kind 12 needs a
 * BreakdownCategories owner and a BreakdownEntry data.
 */
class ClickHandler(
    val kind: Int,
    val owner: Any,
    val data: Any
) : View.OnClickListener {

    /**
     * The parameter names do not line up with the fields: the ViewGroup ends up in data and the
     * Context in owner. So this form only fits kinds whose branch casts owner to Context (0, 1, 11
     * and 24) and whose data cast accepts the ViewGroup passed in.
     */
    constructor(owner: ViewGroup, data: Context, kind: Int) :
        this(kind, data, owner)

    /**
     * Each call re-reads kind and re-casts owner and data; the casts are not checked until here,
     * so a wrong pairing throws at click time rather than when the listener is attached.
     */
    override fun onClick(v: View) {
        // Argument order is not uniform: most branches pass owner, data, view, but kinds 1, 11 and
        // 24 pass data first, and kind 16 passes the view in the middle. Keep each branch's order
        // matching its target's parameters when editing.
        when (kind) {
            // Kind 0 treats owner as the Context and data as the OutstandingMeterReading passed
            // along.
            0 -> OutstandingMeterReadingItemView.openSubmitMeterReadings(
                owner as Context,
                data as OutstandingMeterReading,
                v,
            )

            1 -> UsageEnergyTypeSelectionView.onViewClicked(
                data as UsageEnergyTypeSelectionView,
                owner as Context,
                v,
            )

            // Here owner carries the tooltip model and data the adapter's ViewHolder, the reverse
            // of the view-as-owner pattern most branches use.
            2 -> HeatPumpCalculationAdapter.ViewHolder.onTooltipClicked(
                owner as HeatPumpProductCommonViewModel.Output.Offer.Details.Tooltip,
                data as HeatPumpCalculationAdapter.ViewHolder,
                v,
            )

            // Kinds 3 and 21 carry a plain String as data, forwarded unchanged.
            3 -> ServiceMessageWidgetView.onReadMoreClicked(
                owner as ServiceMessageWidgetView,
                data as String,
                v,
            )

            4 -> GalriVia.onCloseClicked(
                owner as GalriVia,
                data as GalriViaViewModel,
                v,
            )

            5 -> BoilerComfortConfirmActivity.toggleDisclaimers(
                owner as BoilerComfortConfirmActivity,
                data as ActivityBoilercomfortConfirmBinding,
                v,
            )

            // Kinds 6 and 7 keep a callback in owner. Generic arguments are erased at runtime, so
            // the cast only checks that owner is a Function1; a callback built for another
            // argument type fails only when it is invoked.
            6 -> ServiceProductMaintenanceOverviewWindowView.planAppointmentClick(
                owner as Function1<SharedServiceProductsMaintenanceOverviewViewModel.Output.MaintenanceWindow.Detail.Plan, Unit>,
                data as SharedServiceProductsMaintenanceOverviewViewModel.Output.MaintenanceWindow.Detail.Plan,
                v
            )

            7 -> ServiceProductMaintenanceOverviewWindowView.changeAppointmentClick(
                owner as Function1<SharedServiceProductsMaintenanceOverviewViewModel.Output.MaintenanceWindow.Detail.Change, Unit>,
                data as SharedServiceProductsMaintenanceOverviewViewModel.Output.MaintenanceWindow.Detail.Change,
                v
            )

            8 -> BoilerComfortSubscriptionSectionsView.onInfoClicked(
                owner as ImageView,
                data as ChooseBoilerComfortSubscriptionViewModelOutput.Section.Dialog,
                v,
            )

            9 -> SelectCoolerCountActivity.confirmSelection(
                owner as SelectCoolerCountActivity,
                data as CoolerCountViewModel,
                v,
            )

            10 -> ElmeVelPages.onNextButtonClicked(
                owner as ElmeVelPages,
                data as ElmeVelViewModel,
                v,
            )

            11 -> SpinnerFormItem.onSelectorClicked(
                data as SpinnerFormItem,
                owner as Context,
                v,
            )

            // Kinds 12, 13 and 25 all carry a single BreakdownEntry but route it to different
            // owners, so the kind must match the view the listener was attached from.
            12 -> BreakdownCategories.onBreakdownItemClick(
                owner as BreakdownCategories,
                data as BreakdownEntry,
                v,
            )

            13 -> CategoryView.notifyBreakdownClicked(
                owner as CategoryView,
                data as BreakdownEntry,
                v,
            )

            // Kind 14 calls the imported top-level handleClick instead of a class-qualified
            // function, passing data as the no-argument lambda.
            14 -> handleClick(
                owner as w_2,
                data as () -> Unit,
                v,
            )

            15 -> SavingsTriggerBottomSheet.onShowDetailsClick(
                owner as SavingsTriggerInfoMessage,
                data as SavingsTriggerBottomSheet,
                v,
            )

            // Kind 16 passes the view second and the AppModel last.
            16 -> ChatView.handleTooltipClick(
                data as ChatView,
                v,
                owner as AppModel,
            )

            17 -> UsageView.onGraphSettingsClicked(
                owner as UsageView,
                data as I_2,
                v,
            )

            18 -> UsageInformationView.onRowClicked(
                owner as UsageInformationView,
                data as UsageEnergyType,
                v,
            )

            // Kinds 19 and 27 swap the usual roles: owner holds a view binding or a Matcher, and
            // data holds the activity.
            19 -> StukjeZonActivity.onContinueClick(
                owner as ActivityStukjezonBinding,
                data as StukjeZonActivity,
                v,
            )

            20 -> StukjeZonConfirmActivity.toggleDisclaimers(
                owner as StukjeZonConfirmActivity,
                data as ActivityStukjezonConfirmBinding,
                v,
            )

            21 -> MitaNexNextMomentView.onToolTipClick(
                owner as MitaNexNextMomentView,
                data as String,
                v,
            )

            22 -> MitaNexChooseConfigurationFragment.onMomentClicked(
                owner as MitaNexChooseConfigurationFragment,
                data as MitaNexChooseConfigurationViewModel.Output.Moment,
                v,
            )

            // The target sits on a nested ViewHolder class, yet owner is the fragment itself, not
            // a holder instance.
            23 -> MitaNexChooseMomentFragment.ChooseMomentListAdapter.ViewHolder.onItemSelectClick(
                owner as MitaNexChooseMomentFragment,
                data as MitaNexOnboardingViewModel.ChooseMomentItem,
                v,
            )

            24 -> DynamicWidgets.onManageWidgetsClicked(
                data as DynamicWidgets,
                owner as Context,
                v,
            )

            25 -> BreakdownCategoryTile.onEntryClicked(
                owner as BreakdownCategoryTile,
                data as BreakdownEntry,
                v,
            )

            26 -> BreakdownOverviewTile.openBreakdownDetails(
                owner as BreakdownOverviewTile,
                data as BreakdownEntries,
                v,
            )

            27 -> DeveloperActivity.openRemoteActivity(
                owner as Matcher,
                data as DeveloperActivity,
                v,
            )

            // Kind 28 and the else branch below both handle mock items. The else catches every
            // kind not listed, including negatives and values of 29 or more, so an unexpected kind
            // reaches MockItemSelectorView and fails only if its casts do.
            28 -> MockItemNavigationView.onItemClick(
                owner as MockItemNavigationView,
                data as MockViewModel.Item,
                v,
            )

            else -> MockItemSelectorView.onItemClick(
                owner as MockItemSelectorView,
                data as MockDetailViewModel.Item,
                v,
            )
        }
    }
}
