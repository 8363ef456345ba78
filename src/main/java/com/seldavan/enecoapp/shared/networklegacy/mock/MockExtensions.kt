/*
 * Display helpers for the mocks: English names for product names and product types, and an
 * unpadded day-month-year string used inside label texts.
 */
package com.seldavan.enecoapp.shared.networklegacy.mock

import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum

/**
 * Names not listed give null; the callers in CyriTiaApiMock fall back to an empty string.
 */
val ProductNameEnum.mockName: String?
	get() = when (this) {
		ProductNameEnum.GAS -> "Gas"
		ProductNameEnum.ELECTRICITY -> "Electricity"
		ProductNameEnum.WARMTH -> "Warmth"
		ProductNameEnum.TOONSERVICE -> "Toon service"
		ProductNameEnum.TOON -> "Toon"
		ProductNameEnum.HUURAPPARAAT -> "Rented device"
		ProductNameEnum.STUKJEZON -> "StukjeZon"
		ProductNameEnum.WARMTEWISSELAAR -> "Heat exchanger"
		ProductNameEnum.WARMTHPRODUCTS -> "Koude"
		ProductNameEnum.TAPWATER -> "Hot water"
		ProductNameEnum.KETELCOMFORT -> "Boiler comfort"
		ProductNameEnum.STADSVERWARMING -> "Warmth"
		ProductNameEnum.SERVICE_ABO_BOILER -> "Boiler service"
		ProductNameEnum.CVKETEL -> "Boiler"
		ProductNameEnum.HAPPY_POWER -> "Happy Power"
		ProductNameEnum.HEAT_PUMP -> "Heat Pump"
		else -> null
	}

/**
 * Unpadded day-month-year from the java.time date: day 5 of month 3 in year Y prints "5-3-Y".
 */
fun LocalDate.mockRepresentation(): String {
    val date = toJavaLocalDate()
    return "${date.dayOfMonth}-${date.monthValue}-${date.year}"
}

/**
 * Covers every constant, so it is never null; UNKNOWN maps to an empty string, and ordersStatus
 * builds product names from it.
 */
val ProductTypeEnum.mockName: String
	get() = when (this) {
		ProductTypeEnum.ELECTRICITY -> "Electricity"
		ProductTypeEnum.WARMTH -> "Heat"
		ProductTypeEnum.TAPWATER -> "Hot water"
		ProductTypeEnum.GAS -> "Gas"
		ProductTypeEnum.REDELIVERY -> "Feed-in"
		ProductTypeEnum.PRODUCED -> "Produced"
		ProductTypeEnum.UNKNOWN -> ""
	}
