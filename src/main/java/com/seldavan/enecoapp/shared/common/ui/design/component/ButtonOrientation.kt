package com.seldavan.enecoapp.shared.common.ui.design.component

/**
 * Enum to define the layout for a row of buttons
 */
enum class ButtonOrientation {
    /** Use a vertical column */
    VERTICAL,

    /** Use a horizontal row */
    HORIZONTAL,
}
