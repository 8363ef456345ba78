/*
 * Shows a disclaimer as attributed text in a padded block that fills the width, on the primary
 * background color with square corners.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

@Composable
fun UsageDisclaimerComponent(disclaimer: AttributedText) {
    PaddedLayout(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(ColorToken.BACKGROUND_PRIMARY.toColor(), RectangleShape)
    ) {
        // AttributedTextLayout(disclaimer) returns a function, which is then called with the
        // Column's scope as its receiver so the text is laid out inside this column.
        Column { AttributedTextLayout(disclaimer)(this) }
    }
}
