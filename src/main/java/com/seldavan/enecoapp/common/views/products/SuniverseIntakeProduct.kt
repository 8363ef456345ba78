/*
 * Product kinds, each selecting which contact form the intake sheet drives.
 */
package com.seldavan.enecoapp.common.views.products

enum class SuniverseIntakeProduct {
    SOLAR_PANELS,
    HEATPUMP,
    SOLAR_HEATPUMP
}
