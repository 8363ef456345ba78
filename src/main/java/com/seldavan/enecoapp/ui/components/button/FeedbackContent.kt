/*
 * Lays out a feedback prompt as a header text above a row holding a negative and a positive icon
 * button. The definition supplies the header text and the two button definitions. The style
 * supplies the header text style, each button's style and the spacings, which are plain numbers
 * turned into dp here.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.FeedbackDefinition
import com.seldavan.enecoapp.ui.components.text.TextComponent

class FeedbackContent(
    private val style: FeedbackDefinition.Style,
    private val definition: FeedbackDefinition<*>
) {
    @Composable
    operator fun invoke(modifier: Modifier = Modifier) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp)
        ) {

            TextComponent(
                text = definition.header,
                style = style.headerStyle
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(style.horizontalButtonSpacing.dp)
            ) {
                // Negative comes first, so it sits to the left of the positive button in a
                // left-to-right layout.
                IconButtonComponent(
                    definition = definition.negativeButton,
                    style = style.negativeButtonStyle
                )

                IconButtonComponent(
                    definition = definition.positiveButton,
                    style = style.positiveButtonStyle
                )
            }
        }
    }
}
