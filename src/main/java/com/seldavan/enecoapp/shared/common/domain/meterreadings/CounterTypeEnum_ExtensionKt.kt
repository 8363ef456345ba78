/*
 * Turns meter counter types into localized labels. Electricity low and high tariffs get a numbered
 * variant when readingOrder is 1 or 2. Generic warmth picks its unit label from the denotation
 * text. UNKNOWN gives an empty string.
 */
package com.seldavan.enecoapp.shared.common.domain.meterreadings

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.gas
import com.seldavan.enecoapp.shared.common.localization.gj
import com.seldavan.enecoapp.shared.common.localization.high
import com.seldavan.enecoapp.shared.common.localization.highOne
import com.seldavan.enecoapp.shared.common.localization.highTwo
import com.seldavan.enecoapp.shared.common.localization.low
import com.seldavan.enecoapp.shared.common.localization.lowOne
import com.seldavan.enecoapp.shared.common.localization.lowTwo
import com.seldavan.enecoapp.shared.common.localization.m3
import com.seldavan.enecoapp.shared.common.localization.single
import com.seldavan.enecoapp.shared.common.localization.type
import com.seldavan.enecoapp.shared.common.localization.water
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.CounterTypeEnum

/**
 * Passing nulls gives the unnumbered low/high labels and the generic warmth type label.
 */
fun CounterTypeEnum.localizedString(): String =
    localizedString(null, null)

fun CounterTypeEnum.localizedString(
    readingOrder: Int?,
    denotation: String?,
): String =
    when (this) {
        CounterTypeEnum.GAS -> Localization.meterReadings.counterType.gas()
        CounterTypeEnum.ELECTRICITY_SINGLE -> Localization.meterReadings.counterType.electricity.single()
        // Only 1 and 2 select numbered labels, so readingOrder 2 gives lowTwo, while 3, 0 or null
        // all give plain low.
        CounterTypeEnum.ELECTRICITY_LOW -> if (readingOrder == 1) {
            Localization.meterReadings.counterType.electricity.lowOne()
        } else if (readingOrder == 2) {
            Localization.meterReadings.counterType.electricity.lowTwo()
        } else {
            Localization.meterReadings.counterType.electricity.low()
        }
        CounterTypeEnum.ELECTRICITY_HIGH -> if (readingOrder == 1) {
            Localization.meterReadings.counterType.electricity.highOne()
        } else if (readingOrder == 2) {
            Localization.meterReadings.counterType.electricity.highTwo()
        } else {
            Localization.meterReadings.counterType.electricity.high()
        }
        CounterTypeEnum.ELECTRICITY_REDELIVERY_LOW -> Localization.meterReadings.counterType.redelivery.low()
        CounterTypeEnum.ELECTRICITY_REDELIVERY_HIGH -> Localization.meterReadings.counterType.redelivery.high()
        // The denotation is lowercased first, so "M3" and "Gj" match; null or any other text falls
        // to the generic warmth type label.
        CounterTypeEnum.WARMTH -> when (denotation?.lowercase()) {
            "m3" -> Localization.meterReadings.counterType.warmth.m3()
            "gj" -> Localization.meterReadings.counterType.warmth.gj()
            else -> Localization.meterReadings.counterType.warmth.type()
        }
        // These typed warmth constants ignore denotation and always give their own unit label.
        CounterTypeEnum.WARMTH_GJ -> Localization.meterReadings.counterType.warmth.gj()
        CounterTypeEnum.WARMTH_M3 -> Localization.meterReadings.counterType.warmth.m3()
        CounterTypeEnum.WATER -> Localization.meterReadings.counterType.water()
        // UNKNOWN yields an empty string, so callers get a blank label rather than an error.
        CounterTypeEnum.UNKNOWN -> ""
    }
