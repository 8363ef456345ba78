/*
 * Maps product enums to the English display names used in mock data and formats dates for it.
 * These are stateless lookups that the mock builders call directly.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.network.domain.products.ProductNameEnum
import kotlinx.datetime.LocalDate

/**
 * STADSVERWARMING shares the name of WARMTH, and every constant not listed here yields null.
 */
internal val ProductNameEnum.mockName: String?
    get() = when (this) {
        ProductNameEnum.GAS -> "Gas"
        ProductNameEnum.ELECTRICITY -> "Electricity"
        ProductNameEnum.WARMTH -> "Warmth"
        ProductNameEnum.STADSVERWARMING -> "Warmth"
        ProductNameEnum.TOONSERVICE -> "Toon service"
        ProductNameEnum.TOON -> "Toon"
        ProductNameEnum.HUURAPPARAAT -> "Rented device"
        ProductNameEnum.STUKJEZON -> "StukjeZon"
        ProductNameEnum.WARMTEWISSELAAR -> "Heat exchanger"
        ProductNameEnum.WARMTHPRODUCTS -> "Koude"
        ProductNameEnum.TAPWATER -> "Hot water"
        ProductNameEnum.KETELCOMFORT -> "Boiler comfort"
        ProductNameEnum.SERVICE_ABO_BOILER -> "Boiler service"
        ProductNameEnum.CVKETEL -> "Boiler"
        ProductNameEnum.HAPPY_POWER -> "Happy Power"
        ProductNameEnum.HEAT_PUMP -> "Heat Pump"
        else -> null
    }

/**
 * The fields are not zero padded, so day 7 of month 3 gives 7-3-Y.
 */
internal fun LocalDate.mockRepresentation() = "$dayOfMonth-$monthNumber-$year"

/**
 * This when has no else branch, so it must cover every ProductTypeEnum constant, and any new
 * constant needs its own name here.
 */
internal val ProductTypeEnum.mockName: String
    get() = when (this) {
        ProductTypeEnum.ELECTRICITY -> "Electricity"
        ProductTypeEnum.WARMTH -> "Heat"
        ProductTypeEnum.TAPWATER -> "Hot water"
        ProductTypeEnum.GAS -> "Gas"
        ProductTypeEnum.REDELIVERY -> "Feed-in"
        ProductTypeEnum.PRODUCED -> "Produced"
        ProductTypeEnum.UNKNOWN -> ""
    }
