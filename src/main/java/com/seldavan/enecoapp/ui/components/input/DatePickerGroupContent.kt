/*
 * Lays out a date range field from the definition and style: a title, two date pickers side by
 * side and optional helper text. Content is the only entry point and holds no state of its own.
 */
package com.seldavan.enecoapp.ui.components.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.PlatformDatePickerGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class DatePickerGroupContent(
    val definition: PlatformDatePickerGroupDefinition<*>,
    val style: PlatformDatePickerGroupDefinition.Style,
) {
    @Composable
    fun Content(modifier: Modifier) {
        // Arrangement.spacedBy puts the X_3 gap only between children that are drawn, so with no
        // helper text there is no extra gap below the pickers.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(SpacingToken.X_3.toDp()),
        ) {
            TextComponent(text = definition.title, style = style.titleStyle)
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_4.toDp()),
            ) {
                // Each picker has weight 1f, so the two split the width left after the X_4 gap in
                // half and stay equal whatever they show.
                DatePickerDialogComponent(Modifier.weight(1f), definition.leadingPicker)
                DatePickerDialogComponent(Modifier.weight(1f), definition.trailingPicker)
            }
            definition.helperText?.let {
                TextComponent(text = it, style = style.helperTextStyle)
            }
        }
    }
}
