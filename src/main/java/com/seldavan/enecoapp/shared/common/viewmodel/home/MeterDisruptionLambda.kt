/*
 * Turns the disrupted products and the known energy meters into one meter-disruption card, or null
 * when there are no products. The first product supplies the error message and chooses the meter
 * that gives the grid operator image. Every product adds its energy-type name and counts toward
 * the grid-operator-aware answer. The event passed at construction becomes the chat button's
 * click.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.home

import com.seldavan.enecoapp.shared.common.domain.meterreadings.image
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.chat
import com.seldavan.enecoapp.shared.common.localization.no
import com.seldavan.enecoapp.shared.common.localization.yes
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.MeterDisruptionDefinition
import com.seldavan.enecoapp.shared.common.util.localizedName
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.energyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.MonthSummary

internal class MeterDisruptionLambda<Event : AbstractEvent>(
    private val clickEvent: Event,
) : suspend (List<MonthSummary.LatestUsage.Product>, List<EnergyMeter>) -> MeterDisruptionDefinition<Event>? {
    override suspend fun invoke(
        products: List<MonthSummary.LatestUsage.Product>,
        meters: List<EnergyMeter>,
    ): MeterDisruptionDefinition<Event>? {
        // Returning early here is what keeps products.first() below from throwing on an empty
        // list.
        if (products.isEmpty()) return null

        // Only this product picks the meter and the message, so the other products' error labels
        // are never shown.
        val firstProduct = products.first()

        // Meter matching the energy type of the first disrupted product
        val energyMeter = meters.find { meter ->
            meter.energyMeterTypeEnum?.energyType == firstProduct.productTypeEnum.energyType
        }

        // Products whose type has no energy type are left out, so two products where one lacks an
        // energy type give a single name.
        val energyTypeNames = products.mapNotNull { product ->
            product.productTypeEnum.energyType?.let { it.localizedName }
        }

        // The aware answer is "yes" only when all products report errorIsKnownByGridOperator true.
        // A product with null latestUsage counts as unknown and turns the answer to "no". A
        // missing error label gives an empty message.
        return MeterDisruptionDefinition(
                meter = energyTypeNames.joinToString(", "),
                gridOperatorImage = energyMeter?.connection?.gridOperatorEnum?.image,
                gridOperatorAware = if (products.all { it.latestUsage?.errorIsKnownByGridOperator == true }) {
                    Localization.general.yes()
                } else {
                    Localization.general.no()
                },
                message = firstProduct.latestUsage?.errorLabel.orEmpty(),
                buttonProperties = ButtonDefinition(
                    text = Localization.meter.disruption.usage.disruptionWidget.chat(),
                    onClick = clickEvent,
                ),
            )
    }
}
