/*
 * Elevation steps from NONE to XX_LARGE, each resolved to an ElevationStyle via appStyling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class ElevationToken {
    NONE,
    X_SMALL,
    SMALL,
    MEDIUM,
    LARGE,
    X_LARGE,
    XX_LARGE
}
