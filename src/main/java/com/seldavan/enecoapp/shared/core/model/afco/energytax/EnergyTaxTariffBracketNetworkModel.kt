/*
 * Holds one tax bracket as decoded from JSON and copies it into either the domain model or a new
 * database object, converting the nested tariff with its own converters so a null tariff stays
 * null.
 */
package com.seldavan.enecoapp.shared.core.model.afco.energytax

import com.seldavan.enecoapp.shared.core.model.afco.vat.ProductRatesVatNetworkModel
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Required makes the four Int keys mandatory in the input despite their null defaults: a missing
 * key fails decoding, an explicit null is kept, and an absent tariff becomes null.
 */
@Serializable
data class EnergyTaxTariffBracketNetworkModel(
    @SerialName("bracketNr") @Required val bracketNr: Int? = null,
    @SerialName("usage") @Required val usage: Int? = null,
    @SerialName("bracketUsageMin") @Required val bracketUsageMin: Int? = null,
    @SerialName("bracketUsageMax") @Required val bracketUsageMax: Int? = null,
    @SerialName("tariff") val tariff: ProductRatesVatNetworkModel? = null
) {
    fun toDomainModel(): EnergyTaxTariffBracket =
        EnergyTaxTariffBracket(
            bracketNr = bracketNr,
            usage = usage,
            bracketUsageMin = bracketUsageMin,
            bracketUsageMax = bracketUsageMax,
            tariff = tariff?.toDomainModel()
        )

    fun toDatabaseModel(): EnergyTaxTariffBracketDatabaseModel =
        EnergyTaxTariffBracketDatabaseModel().apply {
            // The labelled this is needed inside apply, where plain names refer to the new
            // database object and would assign each field to itself.
            this.bracketNr = this@EnergyTaxTariffBracketNetworkModel.bracketNr
            this.usage = this@EnergyTaxTariffBracketNetworkModel.usage
            this.bracketUsageMin = this@EnergyTaxTariffBracketNetworkModel.bracketUsageMin
            this.bracketUsageMax = this@EnergyTaxTariffBracketNetworkModel.bracketUsageMax
            this.tariff = this@EnergyTaxTariffBracketNetworkModel.tariff?.toDatabaseModel()
        }
}
