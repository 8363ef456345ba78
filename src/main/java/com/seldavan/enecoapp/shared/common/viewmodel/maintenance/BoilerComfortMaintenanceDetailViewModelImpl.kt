package com.seldavan.enecoapp.shared.common.viewmodel.maintenance

import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.util.flow.wrap
import com.seldavan.enecoapp.shared.common.viewmodel.BaseCommonViewModel
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.L
import com.seldavan.enecoapp.shared.common.localization.ageLimitBoiler
import com.seldavan.enecoapp.shared.common.localization.ageLimitNotApplicable
import com.seldavan.enecoapp.shared.common.localization.callOutCharges
import com.seldavan.enecoapp.shared.common.localization.firstMaintenanceCosts
import com.seldavan.enecoapp.shared.common.localization.header
import com.seldavan.enecoapp.shared.common.localization.maintenanceCosts
import com.seldavan.enecoapp.shared.common.localization.maintenanceFrequency
import com.seldavan.enecoapp.shared.common.localization.materialCharges
import com.seldavan.enecoapp.shared.common.localization.minimumDuration
import com.seldavan.enecoapp.shared.common.localization.months
import com.seldavan.enecoapp.shared.common.localization.name
import com.seldavan.enecoapp.shared.common.localization.outageCosts
import com.seldavan.enecoapp.shared.common.localization.price
import com.seldavan.enecoapp.shared.common.localization.wages
import com.seldavan.enecoapp.shared.common.util.CurrencyFormatter
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableString
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Condition

internal class BoilerComfortMaintenanceDetailViewModelImpl(appModel: AppModel, scope: CoroutineScope) :
    BaseCommonViewModel<Unit>(Unit, scope), MaintenanceDetailCommonViewModel {

    private val _boilerComfortProductDetails: Flow<CommonDataContainer<BoilerComfortProductDetails>> =
        createRefreshableFlow(appModel.boilerComfortModel::fetchBoilerComfortProductDetails)

    /**
     * Stale details stay visible on failure, with the error flag set alongside them so the screen
     * can show both.
     */
    private val _output: Flow<MaintenanceDetailCommonViewModel.Output> = _boilerComfortProductDetails.map { container ->
        viewModelOutput(
            container.actualOrStaleData,
            container is CommonDataContainer.Failure
        )
    }

    override val output: CFlow<MaintenanceDetailCommonViewModel.Output> = _output.wrap()

    /**
     * A retry from the error screen is tracked as a separate event; every refresh, tracked or not,
     * reloads the details.
     */
    override fun refresh(fromErrorState: Boolean) {
        if (fromErrorState) {
            "kc_maintenance_cta_error_tryagain".sendEvent()
        }
        super.refresh()
    }
}


/**
 * Builds one cost row. The popup appears only when the charge has a condition id and a condition
 * with that id exists in the details. Otherwise the row has no popup, even if an analytics event
 * name was given.
 */
private fun costItem(details: BoilerComfortProductDetails, name: String, charges: BoilerComfortProductDetails.Charges, analyticsEvent: String? = null) =
    MaintenanceDetailCommonViewModel.Output.CostItem(
        name = name,
        popup = charges.conditionId?.let { id -> details.conditions.find { it.id == id } }?.let {
            // A missing analytics event becomes an empty event name instead of leaving the popup
            // out.
            MaintenanceDetailCommonViewModel.Output.Popup(text = it.description, event = analyticsEvent.orEmpty())
        },
        accessory = if (charges.includedInSubscription) MaintenanceDetailCommonViewModel.Output.AccessoryType.CHECKMARK else MaintenanceDetailCommonViewModel.Output.AccessoryType.DASH
    )

/**
 * Always returns three rows in a fixed order: call-out charges, wages, material charges. Call-out
 * charges never get an analytics event. Wages and materials get one only when the caller passes a
 * name.
 */
private fun costItems(details: BoilerComfortProductDetails, costs: BoilerComfortProductDetails.Costs, wageEvent: String? = null, materialEvent: String? = null) = listOf(
    costItem(details, L.selfService.maintenance.details.costs.callOutCharges(), costs.callOutCharges),
    costItem(details, L.selfService.maintenance.details.costs.wages(), costs.wages, wageEvent),
    costItem(details, L.selfService.maintenance.details.costs.materialCharges(), costs.materialCharges, materialEvent)
)

/**
 * Builds the boiler comfort maintenance screen from nullable details. A null receiver means the
 * data has not arrived yet, so each value is passed to getAsLoadableString as null rather than
 * skipped.
 */
internal fun BoilerComfortProductDetails?.viewModelOutput(isError: Boolean) =
    MaintenanceDetailCommonViewModel.Output(
        image = Images.MAN_WITH_BOILER,
        title = L.products.type.ketelcomfort.name(),
        type = when {
            // Error output is produced only when details are missing and an error occurred. Null
            // details without an error fall through to the values branch, where every field is
            // built from null and shows as loading, and no error event is sent.
            this == null && isError -> {
                sendEvent("kc_maintenance_error_message")
                MaintenanceDetailCommonViewModel.Output.OutputType.Error
            }
            else ->
                MaintenanceDetailCommonViewModel.Output.OutputType.Values(
                    subtitle = this?.subscription?.description.asLoadableString,
                    pricesAndDuration = MaintenanceDetailCommonViewModel.Output.PricesAndDuration(
                        header = L.selfService.maintenance.details.pricesAndDuration.header(),
                        popup = this?.subscription?.price?.conditionId.getPopupForConditionId(this)?.let {
                            // The price header popup exists only when the subscription price has a
                            // condition id that matches a known condition.
                            MaintenanceDetailCommonViewModel.Output.Popup(text = it, event = "kc_m_tooltip_price")
                        },
                        items = listOf(
                            MaintenanceDetailCommonViewModel.Output.Item(name = L.selfService.maintenance.details.pricesAndDuration.price(), value = this?.let {
                                // The price shown includes VAT and is formatted with the default
                                // currency formatter.
                                CurrencyFormatter.default.string(it.subscription.price.vatIncluded)
                            }.asLoadableString),
                            MaintenanceDetailCommonViewModel.Output.Item(
                                name = L.selfService.maintenance.details.pricesAndDuration.minimumDuration(),
                                value = this?.let { L.selfService.maintenance.details.pricesAndDuration.months(it.subscription.minimumContractDurationInMonths.toString())
                                }.asLoadableString),
                            MaintenanceDetailCommonViewModel.Output.Item(
                                name = L.selfService.maintenance.details.pricesAndDuration.ageLimitBoiler(),
                                value = (this?.subscription?.ageLimit ?: L.selfService.maintenance.details.pricesAndDuration.ageLimitNotApplicable())
                                    .asLoadableString)
                        )
                    ),
                    additionalItems = listOf(
                        MaintenanceDetailCommonViewModel.Output.Item(
                            name = L.selfService.maintenance.details.maintenanceFrequency(),
                            value = this?.subscription?.maintenanceFrequency.asLoadableString)),
                    costs = if (this == null) { emptyList() } else { listOf(
                        MaintenanceDetailCommonViewModel.Output.Costs(
                            header = L.selfService.maintenance.details.costs.firstMaintenanceCosts(),
                            popup = this.firstMaintenanceCosts.conditionId.getPopupForConditionId(this)?.let {
                                // Only the first-maintenance section has a header popup. Regular
                                // maintenance and outage costs always pass null for it.
                                MaintenanceDetailCommonViewModel.Output.Popup(
                                    text = it,
                                    event = "kc_m_tooltip_firsttime")
                            },
                            items = costItems(this, this.firstMaintenanceCosts, wageEvent = "kc_m_tooltip_wage_firsttime", materialEvent = "kc_m_tooltip_material_firsttime")),
                        MaintenanceDetailCommonViewModel.Output.Costs(
                            header = L.selfService.maintenance.details.costs.maintenanceCosts(),
                            popup = null,
                            items = costItems(this, this.maintenanceCosts, materialEvent = "kc_m_tooltip_material_maintenance")),
                        MaintenanceDetailCommonViewModel.Output.Costs(
                            header = L.selfService.maintenance.details.costs.outageCosts(),
                            popup = null,
                            items = costItems(this, this.outageCosts, materialEvent = "kc_m_tooltip_material_malfunction")))
                })
        })

// Description of the condition with this id, if both the id and a matching condition exist.
private fun Int?.getPopupForConditionId(details: BoilerComfortProductDetails?) =
    this?.let { id ->
        details?.conditions?.find { it.id == id }?.description
    }
