/*
 * Buckets a living area into fixed ranges with text codes; fromCode matches case-insensitively and
 * returns null when nothing matches, while fromLivingArea falls back to AREA_MORE_THAN_500.
 */
package com.seldavan.enecoapp.shared.network.domain.breakdown

enum class LivingAreaEnum(private val code: String, private val range: IntRange) {
    AREA_0_50("0-50", 0..50),
    AREA_51_75("51-75", 51..75),
    AREA_76_100("76-100", 76..100),
    AREA_101_125("101-125", 101..125),
    AREA_126_150("126-150", 126..150),
    AREA_151_200("151-200", 151..200),
    AREA_201_300("201-300", 201..300),
    AREA_301_500("301-500", 301..500),
    AREA_MORE_THAN_500("moreThan500", 501..10000);

    fun getRange(): IntRange = range
    fun getCode(): String = code

    companion object {
        private val allCases = values().toList()

        fun fromCode(code: String) = values().firstOrNull { it.code.equals(code, true) }

        /**
         * A negative area such as -5, or one above 10000, falls outside every range and so also
         * yields AREA_MORE_THAN_500.
         */
        fun fromLivingArea(area: Int) = values().firstOrNull { area in it.range } ?: AREA_MORE_THAN_500

        fun getAllCases(): List<LivingAreaEnum> = allCases
    }
}
