/*
 * Two interval choices for solar estimations: per day or per month.
 */
package com.seldavan.enecoapp.shared.network.domain.weather

enum class SolarEstimationInterval {
    DAY,
    MONTH
}
