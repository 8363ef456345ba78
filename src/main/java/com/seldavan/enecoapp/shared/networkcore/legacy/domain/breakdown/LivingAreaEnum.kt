/*
 * Buckets a living area into size bands, each with a text code and an inclusive range. The ranges
 * run without gaps from 0 to 10000. fromCode returns null for an unknown code, while
 * fromLivingArea always returns a band.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import kotlinx.serialization.Serializable

@Serializable
enum class LivingAreaEnum(val code: String, val range: IntRange) {
    AREA_0_50("0-50", (0..50)),
    AREA_51_75("51-75", (51..75)),
    AREA_76_100("76-100", (76..100)),
    AREA_101_125("101-125", (101..125)),
    AREA_126_150("126-150", (126..150)),
    AREA_151_200("151-200", (151..200)),
    AREA_201_300("201-300", (201..300)),
    AREA_301_500("301-500", (301..500)),
    AREA_MORE_THAN_500("moreThan500", (501..10000));

    companion object {

        fun fromCode(code: String): LivingAreaEnum? {
            enumValues<LivingAreaEnum>().forEach { value ->
                if (value.code.equals(code, ignoreCase = true)) {
                    return value
                }
            }
            return null
        }

        fun fromLivingArea(area: Int): LivingAreaEnum {
            enumValues<LivingAreaEnum>().forEach { value ->
                val range = value.range
                // Both ends are inclusive, so 75 gives AREA_51_75 and 76 gives AREA_76_100. A
                // negative area or one above 10000 matches no band and falls back to
                // AREA_MORE_THAN_500.
                if (area <= range.last && range.first <= area) {
                    return value
                }
            }
            return AREA_MORE_THAN_500
        }

        /**
         * Lists the bands in declaration order, from smallest to largest.
         */
        val allCases: List<LivingAreaEnum> = values().toList()
    }
}
