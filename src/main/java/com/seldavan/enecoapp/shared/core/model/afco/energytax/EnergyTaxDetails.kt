/*
 * Holds energy tax tariff brackets, cost lines and an optional total; both lists default to empty,
 * but totalCost has no default and must always be passed.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVat

data class EnergyTaxDetails(
    val tariffs: List<EnergyTaxTariffBracket> = emptyList(),
    val costs: List<ProductRatesVat> = emptyList(),
    val totalCost: ProductRatesVat?
)
