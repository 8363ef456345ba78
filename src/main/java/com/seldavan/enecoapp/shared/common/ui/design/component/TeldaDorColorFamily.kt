/*
 * Pairs foreground and background colors with a preset of a primary color and an
 * on-colored-background color.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.util.SharedColor

data class TeldaDorColorFamily(
    val foregroundColor: SharedColor,
    val backgroundColor: SharedColor,
    val presetColor: Preset,
) {
    data class Preset(
        val primaryColor: SharedColor,
        val onColoredBackgroundColor: SharedColor,
    )
}
