/*
 * Construction periods as inclusive year ranges that meet without gaps or overlaps from 1500 to
 * 3000.
 */
package com.seldavan.enecoapp.shared.core.model.breakdown

enum class ConstructionPeriodEnum(val range: IntRange) {
    /**
     * The upper bound is inclusive, so 1945 falls here and 1946 falls in BETWEEN_1946_1965.
     */
    BEFORE_1946(1500..1945),
    BETWEEN_1946_1965(1946..1965),
    BETWEEN_1966_1975(1966..1975),
    BETWEEN_1976_1988(1976..1988),
    BETWEEN_1989_2000(1989..2000),
    BETWEEN_2001_2010(2001..2010),
    AFTER_2010(2011..3000)
}
