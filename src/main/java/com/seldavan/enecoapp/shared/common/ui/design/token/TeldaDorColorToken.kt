/*
 * Names the background, foreground and action colors for each of four presets and for holiday
 * mode, each resolved to a SharedColor by the color extension.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

enum class TeldaDorColorToken {
    BACKGROUND_PRESET_1,
    BACKGROUND_PRESET_2,
    BACKGROUND_PRESET_3,
    BACKGROUND_PRESET_4,
    BACKGROUND_HOLIDAY_MODE,
    FOREGROUND_PRESET_1,
    FOREGROUND_PRESET_2,
    FOREGROUND_PRESET_3,
    FOREGROUND_PRESET_4,
    FOREGROUND_HOLIDAY_MODE,
    ACTION_PRESET_1,
    ACTION_PRESET_2,
    ACTION_PRESET_3,
    ACTION_PRESET_4,
    ACTION_HOLIDAY_MODE
}
