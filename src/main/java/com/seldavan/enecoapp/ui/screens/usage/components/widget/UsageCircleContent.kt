/*
 * Renders a usage circle card in three steps. First comes a filled circle, centered across the
 * width, holding the center text and an optional subtitle. Then comes an X_8 gap, then a centered
 * column with optional next text above the bottom text, which is always shown. Circle size and
 * background color come from card.circle, and the texts from card.data. Both aliases import the
 * same name toDp, and the receiver picks which overload runs.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCircleCard
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp as sizeDp
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingDp

@Composable
internal fun ColumnScope.UsageCircleContent(card: UsageCircleCard) {
    Box(
        modifier = Modifier.fillMaxWidth(fraction = 1f),
        contentAlignment = Alignment.Center,
    ) {
        // Background is painted with CircleShape, and clip then applies the same shape to the
        // content. Text that runs past the circle's edge is cut off rather than drawn outside it.
        Box(
            modifier = Modifier.size(card.circle.size.sizeDp())
                .background(
                    color = card.circle.backgroundColor.toColor(),
                    shape = CircleShape
                )
                .clip(shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AttributedTextComponent(text = card.data.centerText)

                // The subtitle gets X_4 horizontal padding and center alignment, so its wrapped
                // lines are inset from the circle's edge. A null subtitle adds nothing.
                card.data.centerTextSubtitle?.let { subtitle ->
                    AttributedTextComponent(
                        text = subtitle,
                        modifier = Modifier.padding(horizontal = SpacingToken.X_4.spacingDp()),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }

    SpacingComponent(height = SpacingToken.X_8.spacingDp())

    // spacedBy puts its spacing only between children. When nextText is null, the bottom text
    // stands alone with no gap above it.
    Column(
        modifier = Modifier.fillMaxWidth(fraction = 1f),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.X.spacingDp()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        card.data.nextText?.let { attributedText ->
            AttributedTextComponent(text = attributedText, textAlign = TextAlign.Center)
        }

        // bottomText is passed without a textAlign, unlike nextText, so its alignment is left to
        // the component's default.
        AttributedTextComponent(text = card.data.bottomText)
    }
}
