/*
 * Buckets a building's construction year into periods, each with a text code and an inclusive year
 * range. fromCode matches the code case-insensitively and fromYear tests each range in declaration
 * order. Both lookups fall back to AFTER_2010 when nothing matches.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown

import kotlinx.serialization.Serializable

@Serializable
enum class ConstructionPeriodEnum(
    val code: String,
    val range: IntRange,
) {
    BEFORE_1946("before1946", (1500..1945)),
    BETWEEN_1946_1965("1946-1965", (1946..1965)),
    BETWEEN_1966_1975("1966-1975", (1966..1975)),
    BETWEEN_1976_1988("1976-1988", (1976..1988)),
    BETWEEN_1989_2000("1989-2000", (1989..2000)),
    BETWEEN_2001_2010("2001-2010", (2001..2010)),
    AFTER_2010("after2010", (2011..3000));

    companion object {

        fun fromCode(code: String): ConstructionPeriodEnum {
            enumValues<ConstructionPeriodEnum>().forEach { value ->
                if (value.code.equals(code, ignoreCase = true)) {
                    return value
                }
            }
            return AFTER_2010
        }

        fun fromYear(year: Int): ConstructionPeriodEnum {
            enumValues<ConstructionPeriodEnum>().forEach { value ->
                val range = value.range
                // Both range ends are inclusive, so 1965 gives BETWEEN_1946_1965 and 1966 gives
                // BETWEEN_1966_1975. Years below 1500 or above 3000 match no range and reach the
                // AFTER_2010 fallback.
                if (year <= range.last && range.first <= year) {
                    return value
                }
            }
            return AFTER_2010
        }

        /**
         * Lists the constants in declaration order, which runs from oldest to newest.
         */
        val allCases: List<ConstructionPeriodEnum> = values().toList()
    }
}
