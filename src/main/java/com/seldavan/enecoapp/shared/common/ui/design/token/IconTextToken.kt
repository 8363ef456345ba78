/*
 * Names the icon-with-text layouts that appStyling can supply a style for.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class IconTextToken {
    DEFAULT,
    WEATHER_DATA_SMALL,
    WEATHER_DATA_SMALL_VERTICAL,
    WEATHER_DATA_MEDIUM,
    CAR_CONNECTION,
}
