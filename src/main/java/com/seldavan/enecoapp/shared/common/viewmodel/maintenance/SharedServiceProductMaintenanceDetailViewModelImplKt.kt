/*
 * Converts boiler comfort product details into the maintenance screen's Output model.
 * viewModelOutput yields one of three shapes: Error when there is no data and the container
 * failed, Values with null fields when there is no data otherwise, and filled Values when data
 * exists. Cost sections come from costItems, which calls costItem once per charge type. Tooltip
 * popups come from looking up a condition id in the details' conditions list. Analytics event
 * names are attached to popups, and the error event is sent as a side effect while mapping.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.maintenance

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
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
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.common.util.string
import com.seldavan.enecoapp.shared.common.viewmodel.asLoadableString
import com.seldavan.enecoapp.shared.common.viewmodel.maintenance.SharedServiceProductMaintenanceDetailViewModel.Output
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.boilercomfort.BoilerComfortProductDetails

/**
 * Builds one cost row. The popup exists only when the charge has a conditionId and a condition
 * with that id is found, taking the first match, and it carries the caller's event name or an
 * empty one. The accessory is a checkmark when the charge is included in the subscription and a
 * dash otherwise.
 */
@OptIn(ExperimentalStdlibApi::class)
private fun BoilerComfortProductDetails.costItem(
    name: String,
    charges: BoilerComfortProductDetails.Charges,
    analyticsEvent: String? = null
) = SharedServiceProductMaintenanceDetailViewModel.Output.CostItem(
    name,
    charges.conditionId?.let { id -> conditions.firstOrNull { condition -> condition.id == id.toInt() } }?.let { condition ->
        Output.Popup(
            condition.description,
            analyticsEvent ?: ""
        )
    },
    if (charges.includedInSubscription) Output.AccessoryType.CHECKMARK else Output.AccessoryType.DASH
)

/**
 * Always returns three rows in the order call-out charges, wages, material charges. Call-out
 * charges never get an analytics event, while wages and materials use the event names the caller
 * passes, which default to null.
 */
private fun BoilerComfortProductDetails.costItems(
    costs: BoilerComfortProductDetails.Costs,
    wageEvent: String? = null,
    materialEvent: String? = null
) = listOf(
    costItem(
        Localization.selfService.maintenance.details.costs.callOutCharges(),
        costs.callOutCharges
    ),
    costItem(
        Localization.selfService.maintenance.details.costs.wages(),
        costs.wages,
        wageEvent
    ),
    costItem(
        Localization.selfService.maintenance.details.costs.materialCharges(),
        costs.materialCharges,
        materialEvent
    )
)

/**
 * Chooses the output from the receiver and isError. A null receiver with isError gives Error and
 * sends the error event each time such a container is mapped, because sendEvent runs inside the
 * expression and let swaps its result for Error. Otherwise Values is built; with a null receiver
 * every text field passes null to asLoadableString and the cost list is empty. The age-limit row
 * shows the not-applicable text both when the limit is missing and when there are no details. With
 * details there are exactly three cost sections, and only first maintenance gets a header tooltip
 * and a wage tooltip event.
 */
@OptIn(ExperimentalStdlibApi::class)
fun BoilerComfortProductDetails?.viewModelOutput(isError: Boolean) = SharedServiceProductMaintenanceDetailViewModel.Output(
    Images.PRODUCT_KETELCOMFORT,
    Localization.products.type.ketelcomfort.name(),
    // Without data and with an error, kc_maintenance_error_message is fired
    if (this == null && isError) sendEvent("kc_maintenance_error_message")
        .let { SharedServiceProductMaintenanceDetailViewModel.Output.OutputType.Error }
    else SharedServiceProductMaintenanceDetailViewModel.Output.OutputType.Values(
        this?.subscription?.description.asLoadableString,
        SharedServiceProductMaintenanceDetailViewModel.Output.PricesAndDuration(
            Localization.selfService.maintenance.details.pricesAndDuration.header(),
            this.getPopupForConditionId(this?.subscription?.price?.conditionId)
                ?.let { description -> SharedServiceProductMaintenanceDetailViewModel.Output.Popup(description, "kc_m_tooltip_price") },
            listOf(
                SharedServiceProductMaintenanceDetailViewModel.Output.Item(
                    Localization.selfService.maintenance.details.pricesAndDuration.price(),
                    this?.let { details -> CurrencyFormatter.default.string(details.subscription!!.price!!.vatIncluded) }.asLoadableString
                ),
                SharedServiceProductMaintenanceDetailViewModel.Output.Item(
                    Localization.selfService.maintenance.details.pricesAndDuration.minimumDuration(),
                    this?.let { details -> Localization.selfService.maintenance.details.pricesAndDuration.months(
                        details.subscription!!.minimumContractDurationInMonths.toString()
                    ) }.asLoadableString
                ),
                SharedServiceProductMaintenanceDetailViewModel.Output.Item(
                    Localization.selfService.maintenance.details.pricesAndDuration.ageLimitBoiler(),
                    // Missing ageLimit means age limit is not applicable
                    if (this?.subscription?.ageLimit == null)
                        Localization.selfService.maintenance.details.pricesAndDuration.ageLimitNotApplicable().asLoadableString
                    else this.subscription!!.ageLimit.asLoadableString
                )
            )
        ),
        listOf(
            SharedServiceProductMaintenanceDetailViewModel.Output.Item(
                Localization.selfService.maintenance.details.maintenanceFrequency(),
                this?.subscription?.maintenanceFrequency.asLoadableString
            )
        ),
        if (this == null) emptyList()
        else listOf(
            SharedServiceProductMaintenanceDetailViewModel.Output.Costs(
                Localization.selfService.maintenance.details.costs.firstMaintenanceCosts(),
                this.getPopupForConditionId(this.firstMaintenanceCosts.conditionId)?.let { description ->
                    SharedServiceProductMaintenanceDetailViewModel.Output.Popup(
                        description,
                        "kc_m_tooltip_firsttime"
                    )
                },
                this.costItems(
                    this.firstMaintenanceCosts,
                    "kc_m_tooltip_wage_firsttime",
                    "kc_m_tooltip_material_firsttime"
                )
            ),
            SharedServiceProductMaintenanceDetailViewModel.Output.Costs(
                Localization.selfService.maintenance.details.costs.maintenanceCosts(),
                null,
                this.costItems(
                    this.maintenanceCosts,
                    null,
                    "kc_m_tooltip_material_maintenance"
                )
            ),
            SharedServiceProductMaintenanceDetailViewModel.Output.Costs(
                Localization.selfService.maintenance.details.costs.outageCosts(),
                null,
                this.costItems(
                    this.outageCosts,
                    null,
                    "kc_m_tooltip_material_malfunction"
                )
            )
        )
    )
)

/**
 * Returns the description of the first condition whose id equals conditionId. It returns null when
 * conditionId is null, the receiver is null or nothing matches. For example, two conditions with
 * id 3 and a conditionId of 3 yield the first one's description.
 */
private fun BoilerComfortProductDetails?.getPopupForConditionId(conditionId: Int?): String? {
    return conditionId?.let { id -> this?.conditions?.firstOrNull { condition -> condition.id == id.toInt() }?.description }
}
