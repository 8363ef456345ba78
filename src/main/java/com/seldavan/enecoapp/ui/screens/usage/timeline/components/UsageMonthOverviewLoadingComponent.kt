/*
 * Shows a loading placeholder for the month overview. An empty padded layout with the primary
 * background sits in a column above a box that holds UsageLoadingWidget. That box uses the same
 * background and padding as the card box in UsageMonthOverviewCarouselComponent, without click
 * handling.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.screens.usage.components.widget.UsageLoadingWidget
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun UsageMonthOverviewLoadingComponent() {
    Column {
        // The content lambda is empty, so this element only paints the primary background over
        // whatever size PaddedLayout gives an empty slot.
        PaddedLayout(
            modifier = Modifier
                .background(ColorToken.BACKGROUND_PRIMARY.toColor()),
        ) {
        }
        // Zero top padding and X_5 on the other sides match the loaded card's box, so the spinner
        // area lines up with it.
        Box(
            modifier = Modifier.fillMaxWidth()
                .background(ColorToken.BACKGROUND_PRIMARY.toColor())
                .padding(
                    start = SpacingToken.X_5.toDp(),
                    top = 0.dp,
                    end = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_5.toDp(),
                ),
        ) {
            UsageLoadingWidget()
        }
    }
}
