/*
 * Lists the product rate types with the string codes stored in ProductRateDetails.type. create
 * maps a code back to its constant.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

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

        /**
         * Scans the constants in declaration order and ignores case. A null code equals no code,
         * so null and unknown codes both give OTHER: "tariff" gives TARIFF, while "Gas" gives
         * OTHER.
         */
        fun create(code: String?) = values().firstOrNull {
            it.code.equals(code, ignoreCase = true)
        } ?: OTHER
    }
}
