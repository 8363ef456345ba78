/*
 * Names the mode colors: four presets, holiday mode, and UNKNOWN.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class TeldaDorModeColorToken {
    UNKNOWN,
    PRESET_1,
    PRESET_2,
    PRESET_3,
    PRESET_4,
    HOLIDAY_MODE
}
