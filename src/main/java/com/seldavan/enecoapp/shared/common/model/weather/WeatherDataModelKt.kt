/*
 * Finds the weather entry for an energy report's month, or for the month before it, in a weather
 * list. Each function returns the first match or null.
 */
@file:JvmName("WeatherDataModelKt")

package com.seldavan.enecoapp.shared.common.model.weather

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.EnergyReport
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather.Weather
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.minus

fun List<Weather>.previousMonthWeather(forEnergyReport: EnergyReport): Weather? {
    // Subtracting one month crosses year boundaries: a January report looks for December of the
    // previous year. That is why the year is compared along with the month.
    val previousMonth = forEnergyReport.date.minus(DatePeriod(months = 1))
    return firstOrNull {
        it.dateObject.month == previousMonth.month && it.dateObject.date.year == previousMonth.year
    }
}

fun List<Weather>.weather(forEnergyReport: EnergyReport): Weather? {
    return firstOrNull {
        // Both month and year must match. If the list holds duplicates, the first matching entry
        // wins.
        it.dateObject.month == forEnergyReport.date.month && it.dateObject.date.year == forEnergyReport.date.year
    }
}
