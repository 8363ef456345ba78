/*
 * Bundles the visual settings of a time picker: border, elevation, background, selected bar, text
 * colour and nested text input style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.util.SharedColor

object TimePicker {
    /**
     * As a data class, equal fields make styles equal, and copy() derives variants.
     */
    data class Style(
        val borderStyle: Border.Style,
        val elevationStyle: ElevationStyle,

        val backgroundColor: SharedColor,
        val selectedBarBorder: Border.Style,
        val selectedBarColor: SharedColor,
        val textColor: SharedColor,
        val inputStyle: TextInput.Style
    )
}
