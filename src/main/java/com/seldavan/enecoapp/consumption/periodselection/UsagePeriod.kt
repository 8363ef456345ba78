/*
 * Maps the usage screen's period choices between radio button view ids and the network layer's
 * period, graph and interval types. Each enum entry carries the id of its button. getById turns a
 * checked button id back into a period, which the other functions then convert into whatever type
 * a request or chart needs.
 */
package com.seldavan.enecoapp.consumption.periodselection

import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphPeriodType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval

enum class UsagePeriod(val id: Int) {
    HOUR(R.id.hour),
    DAY(R.id.day),
    WEEK(R.id.week),
    MONTH(R.id.month),
    YEAR(R.id.year);

    companion object {

        /**
         * Throws NoSuchElementException when no entry has the id, so only ids of the five period
         * buttons may be passed.
         */
        fun getById(id: Int): UsagePeriod {
            return values().first { it.id == id }
        }

        /**
         * Returns the wider span that contains the chosen unit: HOUR bars are fetched for a DAY,
         * and both WEEK and MONTH for a YEAR.
         */
        fun toAggregation(usagePeriod: UsagePeriod) = when (usagePeriod) {
            HOUR  -> Period.DAY
            DAY   -> Period.MONTH
            WEEK  -> Period.YEAR
            MONTH -> Period.YEAR
            YEAR  -> Period.DECADE
        }

        fun toGraphPeriodType(period: UsagePeriod) : GraphPeriodType = when (period) {
            HOUR  -> GraphPeriodType.HOUR
            DAY   -> GraphPeriodType.DAY
            MONTH -> GraphPeriodType.MONTH
            WEEK  -> GraphPeriodType.WEEK
            YEAR  -> GraphPeriodType.YEAR
        }

        fun toInterval(usagePeriod: UsagePeriod): Interval = when (usagePeriod) {
            HOUR  -> Interval.HOUR
            DAY   -> Interval.DAY
            MONTH -> Interval.MONTH
            WEEK  -> Interval.WEEK
            YEAR -> Interval.YEAR
        }

        @Suppress("unused")
        fun from(interval: Interval): UsagePeriod = when (interval) {
            Interval.HOUR  -> HOUR
            Interval.DAY   -> DAY
            Interval.WEEK  -> WEEK
            Interval.MONTH -> MONTH
            Interval.YEAR -> YEAR
        }

        @Suppress("unused")
        fun fromInterval(interval: Interval): UsagePeriod = when (interval) {
            Interval.HOUR  -> HOUR
            Interval.DAY   -> DAY
            Interval.WEEK  -> WEEK
            Interval.MONTH -> MONTH
            Interval.YEAR -> YEAR
        }

    }

}
