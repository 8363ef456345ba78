/*
 * Time periods keyed by one-letter codes, each with a localized per-period cost label. Each also
 * has factors that convert a value per one period into a value per another, but only between hour
 * and day, or between month and year.
 */
package com.seldavan.enecoapp.shared.common.domain.products

import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.day
import com.seldavan.enecoapp.shared.common.localization.hour
import com.seldavan.enecoapp.shared.common.localization.month
import com.seldavan.enecoapp.shared.common.localization.year

enum class PeriodEnum(val code: String) {
    HOUR("H"),
    DAY("D"),
    MONTH("M"),
    YEAR("Y");

    val perString: String
        get() = when (this) {
            HOUR -> Localization.products.costs.hour()
            DAY -> Localization.products.costs.day()
            MONTH -> Localization.products.costs.month()
            YEAR -> Localization.products.costs.year()
        }

    /** Factor from a value per this period to a value per the target period; null when not convertible. */
    fun conversionMultiplier(targetPeriod: PeriodEnum): Double? = when (this) {
        // Hour and day convert only to each other, and asking for month or year returns null. For
        // example, 0.10 per hour becomes 2.40 per day.
        HOUR -> when (targetPeriod) {
            HOUR -> 1.0
            DAY -> 24.0
            MONTH, YEAR -> null
        }
        DAY -> when (targetPeriod) {
            // This is 1/24, so 2.40 per day gives 0.10 per hour.
            HOUR -> 0.041666666666666664
            DAY -> 1.0
            MONTH, YEAR -> null
        }
        MONTH -> when (targetPeriod) {
            MONTH -> 1.0
            YEAR -> 12.0
            HOUR, DAY -> null
        }
        YEAR -> when (targetPeriod) {
            // This is 1/12, so 120 per year gives 10 per month.
            MONTH -> 0.08333333333333333
            YEAR -> 1.0
            HOUR, DAY -> null
        }
    }

    companion object {
        /**
         * Unlike the other lookups, this returns null rather than a default for a null or unknown
         * code. Matching ignores case, so "m" gives MONTH.
         */
        fun create(str: String?): PeriodEnum? = entries.firstOrNull { it.code.equals(str, true) }
    }
}
