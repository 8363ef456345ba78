/*
 * Declares the time picker's component definition, whose Style bundles border, elevation,
 * background, selected-bar border and colour, text colour and the style of its text input.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.util.SharedColor

object TimePickerDefinition : ComponentDefinition<TimePickerDefinition.Style>() {
    data class Style(
        val borderStyle: Border.Style,
        val elevationStyle: ElevationStyle,
        val backgroundColor: SharedColor,
        val selectedBarBorder: Border.Style,
        val selectedBarColor: SharedColor,
        val textColor: SharedColor,
        val inputStyle: TextInput.Style,
    ) : ComponentStyle
}
