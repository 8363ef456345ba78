/*
 * Lists weather interval codes; create matches a code case-insensitively and returns null when
 * nothing matches.
 */
package com.seldavan.enecoapp.shared.network.domain.weather

enum class WeatherInterval(val code: String) {

    HOUR("hour"),
    DAY("day"),
    MONTH("month");

    companion object {
        fun create(code: String?): WeatherInterval? =
            entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
    }
}
