/*
 * Supplies design previews of the price-cap bar, one per supported energy type, named after the
 * enum constant. Every preview uses usage 30000 and cap 50000 unless the caller overrides them.
 * The formatter comes from the global Koin container, resolved when the provider is created.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

import org.koin.mp.KoinPlatform

internal class PriceCapBarDefinitionPreview : PreviewProvider<PriceCapBarDefinition>() {

    val denotationFormatter: DenotationFormatter = KoinPlatform.getKoin().get()

    fun properties(
            energyType: EnergyType,
            usage: Long = 30_000L,
            cap: Long = 50_000L
    ) = PriceCapBarDefinition(
            energyType = energyType,
            usage = DecimalAmount(usage),
            cap = DecimalAmount(cap),
            denotationFormatter = denotationFormatter
    )

    fun properties(usage: Long = 30_000L) : Map<EnergyType, PriceCapBarDefinition> {
        // associateWith keeps list order, so previews appear as electricity, gas, then warmth; the
        // cap stays at its 50000 default.
        return listOf(EnergyType.ELECTRICITY, EnergyType.GAS, EnergyType.WARMTH).associateWith {
            properties(it, usage)
        }
    }

    override val previews: List<Preview<PriceCapBarDefinition>> get() {
        return properties()
                .map { (key, properties) ->
                    Preview(key.name, properties)
                }
    }
}
