/*
 * Maps rate-type code strings to enum constants, matching case-insensitively and falling back to
 * OTHER for null or unknown codes.
 */
package com.seldavan.enecoapp.shared.network.domain.products

import java.io.Serializable

enum class ProductRateTypeEnum(val code: String) : Serializable {
    STANDINGCHARGE("StandingCharge"),
    DELIVERYCOSTS("DeliveryCosts"),
    REDELIVERY_TARIFF("redeliverytariff"),

    TARIFF("Tariff"),
    RENTWARMTHSET("RentWarmthSet"),
    TARIFFWARMWATER("TariffWarmWater"),
    TARIFFCOLDWATER("TariffColdWater"),
    TAXCOLDWATER("TaxColdWater"),

    TARIFFDISCOUNT("TariffDiscount"),
    STANDINGCHARGEDISCOUNT("StandingChargeDiscount"),
    PROJECTDISCOUNT("ProjectDiscount"),

    LOWTARIFF("LowTariff"),
    TAXDISCOUNT("TaxDiscount"),
    OTHER("other"),

    KETELCOMFORT("ketelcomfort"),
    STUKJEZON("stukjezon"),
    RENTDEVICES("rentdevices");

    companion object {
        fun create(code: String?): ProductRateTypeEnum {
            // Linear scan over values(): "tariff" finds TARIFF, and null or "Foo" matches no code
            // and yields OTHER.
            return ProductRateTypeEnum.values().firstOrNull { it.code.equals(code, ignoreCase = true) }
                ?: OTHER
        }
    }

}
