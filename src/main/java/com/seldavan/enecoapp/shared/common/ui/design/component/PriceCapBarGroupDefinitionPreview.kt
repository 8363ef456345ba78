/*
 * Supplies three preview groups of one, two and three price-cap bars, each built by
 * PriceCapBarGroupDefinition.create from PriceCapBarDefinitionPreview properties for one energy
 * type.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.core.model.shared.EnergyType

class PriceCapBarGroupDefinitionPreview : PreviewProvider<PriceCapBarGroupDefinition>() {

    /**
     * This is a getter, so a new list is built on each read, but it holds the same group instances
     * stored in the properties below.
     */
    override val previews: List<Preview<PriceCapBarGroupDefinition>>
        get() = listOf(
            Preview("Electricity", electricity),
            Preview("Electricity and Gas", electricityAndGas),
            Preview("Electricity, Gas and Warmth", electricityGasAndWarmth),
        )

    val electricity = PriceCapBarGroupDefinition.create(
        barsProperties = listOf(
            PriceCapBarDefinitionPreview()
                .properties(energyType = EnergyType.ELECTRICITY),
        ),
    )

    /**
     * Gas passes cap = 0L, a zero-cap case beside electricity, which keeps the default cap of
     * properties().
     */
    private val electricityAndGas = PriceCapBarGroupDefinition.create(
        barsProperties = listOf(
            PriceCapBarDefinitionPreview()
                .properties(energyType = EnergyType.ELECTRICITY),
            PriceCapBarDefinitionPreview()
                .properties(energyType = EnergyType.GAS, cap = 0L),
        ),
    )

    /**
     * Warmth is added with cap = 90000L after the same electricity and gas entries, and the bars
     * keep this order.
     */
    private val electricityGasAndWarmth = PriceCapBarGroupDefinition.create(
        barsProperties = listOf(
            PriceCapBarDefinitionPreview()
                .properties(energyType = EnergyType.ELECTRICITY),
            PriceCapBarDefinitionPreview()
                .properties(energyType = EnergyType.GAS, cap = 0L),
            PriceCapBarDefinitionPreview()
                .properties(energyType = EnergyType.WARMTH, cap = 90000L),
        ),
    )
}
