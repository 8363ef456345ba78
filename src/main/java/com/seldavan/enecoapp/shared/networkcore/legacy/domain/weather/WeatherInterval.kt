/*
 * Maps textual interval codes to fixed enum entries.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather

enum class WeatherInterval(val code: String) {

    HOUR(code = "hour"),
    DAY(code = "day"),
    MONTH(code = "month");

    companion object {
        fun create(code: String?): WeatherInterval? {
            // The match ignores case, and a null or unknown code yields null.
            return entries.firstOrNull {
                it.code.equals(code, true)
            }
        }
    }
}
