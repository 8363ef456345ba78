/*
 * Renders the advice screen for an advance check as one vertically scrolling column built entirely
 * from the fields of an `AdvanceCheckDetailViewModel.Content.Advice`. A centred gauge image and
 * its value sit at the top, framed by equal spacing. The padded text sections follow, then the
 * change-amount table, a stacked button group, the footer and explanation texts, and a chat button
 * at the end. The composable holds no state of its own, so every change on screen comes from a new
 * `advice` value.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.details.component

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel
import com.seldavan.enecoapp.ui.components.button.ChatButtonComponent
import com.seldavan.enecoapp.ui.components.button.StackedButtonGroupComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

@Composable
fun AdvanceCheckDetailsComponent(
    advice: AdvanceCheckDetailViewModel.Content.Advice,
) {
    // The same token spaces the gauge both above and below, so changing it moves both gaps
    // together.
    val padding = SpacingToken.X_10
    // The whole screen scrolls as one, so content taller than the viewport stays reachable instead
    // of being clipped.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        SpacingComponent(height = padding.dp)
        // The height is fixed at 160 dp whatever the source image size, keeping the gauge block a
        // constant height.
        ImageComponent(
            ImageDefinition(advice.gauge.image),
            Modifier
                .height(160.dp)
                .align(Alignment.CenterHorizontally)
        )
        AttributedTextComponent(advice.gauge.value, Modifier.align(Alignment.CenterHorizontally))

        SpacingComponent(height = padding.dp)

        PaddedLayout(Modifier.fillMaxWidth()) {
            Column(verticalArrangement = Arrangement.spacedBy(SpacingToken.X_4.dp)) {
                AttributedTextComponent(advice.title)
                AttributedTextComponent(advice.body)
                AttributedTextComponent(advice.adviceTitle)
                AttributedTextComponent(advice.adviceBody)

                // The widget's title always renders; if `items` is empty, only that title appears
                // between the advice texts and the buttons.
                val widget = advice.changeAmount
                AttributedTextComponent(widget.title)
                widget.items.forEach { item ->
                    // Name on the left, value pushed to the end of the row
                    Row (modifier = Modifier.fillMaxWidth()) {
                        AttributedTextComponent(item.name, Modifier.wrapContentWidth())
                        // A Row measures its children in order, so this Box fills only the width
                        // left after the name's wrapped width.
                        Box(Modifier.fillMaxWidth()) {
                            AttributedTextComponent(item.value, Modifier.align(Alignment.CenterEnd))
                        }
                    }
                }

                StackedButtonGroupComponent(advice.stackedButtonGroupDefinition)
                AttributedTextComponent(advice.footer)
                AttributedTextComponent(advice.explanationTitle)
                AttributedTextComponent(advice.explanationBody)

                // Aligning the Box's content to `CenterEnd` keeps the chat button on the trailing
                // edge.
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                    ChatButtonComponent(advice.chatButton)
                }
            }
        }
    }
}
