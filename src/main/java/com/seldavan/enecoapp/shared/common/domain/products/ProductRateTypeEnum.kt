/*
 * Maps the rate codes found in product cost data to rate types, each with a localized cost title.
 * create matches codes ignoring case and turns null or unknown codes into OTHER. title picks a
 * label from the products costs localization, and types without a label of their own share the
 * generic one.
 */
package com.seldavan.enecoapp.shared.common.domain.products

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.fixed
import com.seldavan.enecoapp.shared.common.localization.highTariff
import com.seldavan.enecoapp.shared.common.localization.ketelcomfort
import com.seldavan.enecoapp.shared.common.localization.lowtariff
import com.seldavan.enecoapp.shared.common.localization.networkmanagement
import com.seldavan.enecoapp.shared.common.localization.other
import com.seldavan.enecoapp.shared.common.localization.projectDiscount
import com.seldavan.enecoapp.shared.common.localization.rent
import com.seldavan.enecoapp.shared.common.localization.standingChargeDiscount
import com.seldavan.enecoapp.shared.common.localization.stukjezon
import com.seldavan.enecoapp.shared.common.localization.tariffColdwater
import com.seldavan.enecoapp.shared.common.localization.tariffDiscount
import com.seldavan.enecoapp.shared.common.localization.tariffWarmwater
import com.seldavan.enecoapp.shared.common.localization.taxColdWater
import com.seldavan.enecoapp.shared.common.localization.taxDiscount

enum class ProductRateTypeEnum(val code: String) {
    STANDINGCHARGE("StandingCharge"),
    DELIVERYCOSTS("DeliveryCosts"),
    /**
     * This code is written in lowercase, unlike most; matching ignores case, so "RedeliveryTariff"
     * maps here too.
     */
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

    val title: String
        get() = with(Localization.products.costs) {
            // REDELIVERY_TARIFF, OTHER and RENTDEVICES have no branch of their own and reach the
            // else, which gives the generic other label. A new entry gets that label too unless a
            // branch is added.
            when (this@ProductRateTypeEnum) {
                STANDINGCHARGE -> fixed()
                DELIVERYCOSTS -> networkmanagement()
                // TARIFF takes the high-tariff label, while LOWTARIFF has its own low-tariff
                // label.
                TARIFF -> highTariff()
                RENTWARMTHSET -> rent()
                TARIFFWARMWATER -> tariffWarmwater()
                TARIFFCOLDWATER -> tariffColdwater()
                TAXCOLDWATER -> taxColdWater()
                TARIFFDISCOUNT -> tariffDiscount()
                STANDINGCHARGEDISCOUNT -> standingChargeDiscount()
                PROJECTDISCOUNT -> projectDiscount()
                LOWTARIFF -> lowtariff()
                TAXDISCOUNT -> taxDiscount()
                KETELCOMFORT -> ketelcomfort()
                STUKJEZON -> stukjezon()
                else -> other()
            }
        }

    companion object {
        /**
         * "standingcharge" gives STANDINGCHARGE and "RENTDEVICES" gives RENTDEVICES, while an
         * unlisted code such as "solar" gives OTHER.
         */
        fun create(code: String?): ProductRateTypeEnum = entries.firstOrNull { it.code.equals(code, true) } ?: OTHER
    }
}
