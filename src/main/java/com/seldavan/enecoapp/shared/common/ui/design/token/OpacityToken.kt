/*
 * Names the single opacity level, read as a Float through appStyling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class OpacityToken {
    OPACITY_50
}
