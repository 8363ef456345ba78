/*
 * Lists the time spans that usage can be grouped by, from a single day to all time.
 */
package com.seldavan.enecoapp.shared.core.model.usage

enum class UsageAggregation {
    DAY, WEEK, MONTH, YEAR, ALL_TIME
}
