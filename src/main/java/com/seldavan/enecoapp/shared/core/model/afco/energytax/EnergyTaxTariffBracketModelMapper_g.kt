/*
 * Maps a domain tariff bracket to its network model, copying the numbers directly and converting
 * the tariff only when it is non-null.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.toNetworkModel

fun EnergyTaxTariffBracket.toNetworkModel() = EnergyTaxTariffBracketNetworkModel(
    bracketNr = bracketNr,
    usage = usage,
    bracketUsageMin = bracketUsageMin,
    bracketUsageMax = bracketUsageMax,
    tariff = tariff?.toNetworkModel()
)
