/*
 * Periods keyed by one-letter codes, with factors that rescale a per-period value within the
 * hour/day pair or the month/year pair.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.products

enum class PeriodEnum(val code: String) : java.io.Serializable {
    HOUR("H"),
    DAY("D"),
    MONTH("M"),
    YEAR("Y");

    /**
     * E.g. 2 per HOUR to DAY gives 2 × 24 = 48; any pair across the two groups gives null.
     */
    fun conversionMultiplier(targetPeriod: PeriodEnum): Double? =
        when (this) {
            HOUR ->
                when (targetPeriod) {
                    HOUR -> 1.0
                    DAY -> 24.0
                    else -> null
                }

            DAY ->
                when (targetPeriod) {
                    HOUR -> 1.0 / 24.0
                    DAY -> 1.0
                    else -> null
                }

            MONTH ->
                when (targetPeriod) {
                    MONTH -> 1.0
                    YEAR -> 12.0
                    else -> null
                }

            YEAR ->
                when (targetPeriod) {
                    MONTH -> 1.0 / 12.0
                    YEAR -> 1.0
                    else -> null
                }
        }

    companion object {
        /**
         * Matches codes ignoring case, so "m" gives MONTH; null or unknown codes give null.
         */
        fun create(code: String?): PeriodEnum? = values().firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
