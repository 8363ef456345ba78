/*
 * Holds one energy tax bracket embedded in a parent Realm object: its number, usage, lower and
 * upper usage bounds and its VAT-split tariff, converted into an EnergyTaxTariffBracket.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatDatabaseModel
import io.realm.kotlin.types.EmbeddedRealmObject

open class EnergyTaxTariffBracketDatabaseModel : EmbeddedRealmObject {
    var bracketNr: Int? = null
    var usage: Int? = null
    /**
     * Bounds are copied without any check that the minimum does not exceed the maximum.
     */
    var bracketUsageMin: Int? = null
    var bracketUsageMax: Int? = null
    var tariff: ProductRatesVatDatabaseModel? = null

    fun toDomainModel(): EnergyTaxTariffBracket = EnergyTaxTariffBracket(
        bracketNr = bracketNr,
        usage = usage,
        bracketUsageMin = bracketUsageMin,
        bracketUsageMax = bracketUsageMax,
        tariff = tariff?.toDomainModel()
    )
}
