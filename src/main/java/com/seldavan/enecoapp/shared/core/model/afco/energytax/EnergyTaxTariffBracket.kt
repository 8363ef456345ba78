/*
 * Domain record for one energy-tax tariff bracket, in which every field, including the usage
 * bounds and tariff, is nullable.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVat

data class EnergyTaxTariffBracket(
    val bracketNr: Int?,
    val usage: Int?,
    val bracketUsageMin: Int?,
    val bracketUsageMax: Int?,
    val tariff: ProductRatesVat?
)
