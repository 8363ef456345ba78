/*
 * Lays out a transition indicator as a full-width column that centers each child horizontally. The
 * children are, in order, an image built from the definition and style, the title, the body text,
 * the transition block and, only when the definition has one, a disclaimer. The style supplies
 * every text style and the padding around the body text and the transition block, while the gap
 * under the title is a fixed spacing token. A null disclaimer draws nothing and leaves no empty
 * space at the bottom.
 */
package com.seldavan.enecoapp.ui.components.indicator

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.seldavan.enecoapp.shared.common.ui.design.component.TransitionIndicatorDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.card.TransitionBlockComponent
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Visible only within this module; TransitionIndicatorComponent passes in its style and the
 * modifier from its layout.
 */
@Composable
internal fun TransitionIndicatorContent(
    definition: TransitionIndicatorDefinition,
    style: TransitionIndicatorDefinition.Style,
    modifier: Modifier,
) {

    // The caller's modifier is applied first and fillMaxWidth after it, so children are centered
    // across the widest width the caller allows; the disclaimer also centers its own lines with
    // TextAlign.Center.
    Column(
        modifier = modifier.then(Modifier.fillMaxWidth()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Image
        ImageComponent(definition.imageProperties(style))

        // Title
        TextComponent(
            text = definition.title,
            style = style.titleStyle,
            modifier = Modifier.padding(bottom = SpacingToken.X.toDp())
        )

        // Text
        TextComponent(
            text = definition.text,
            style = style.textStyle,
            modifier = Modifier.paddingModifier(
                bottom = style.textPadding.bottom,
                leading = style.textPadding.leading,
                top = style.textPadding.top,
                trailing = style.textPadding.trailing
            )
        )

        // TransitionBlock
        TransitionBlockComponent(
            properties = definition.transitionBlock,
            modifier = Modifier.paddingModifier(
                bottom = style.transitionBlockPadding.bottom,
                leading = style.transitionBlockPadding.leading,
                top = style.transitionBlockPadding.top,
                trailing = style.transitionBlockPadding.trailing
            ),
            style = style.transitionBlockStyle
        )

        // Disclaimer
        definition.disclaimer?.let { disclaimer ->
            TextComponent(
                text = disclaimer,
                style = style.disclaimerTextStyle,
                textAlign = TextAlign.Center
            )
        }
    }
}
