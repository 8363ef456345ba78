/*
 * Two interval choices, day or month, named for solar estimation.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.weather

enum class SolarEstimationInterval {
     DAY,
     MONTH
}
