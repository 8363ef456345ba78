/*
 * Wraps trigger content in a clickable box and shows a tooltip popup while visibleState is true.
 * Clicking the box and calling the lambda handed to content both set the flag, and dismissing the
 * popup clears it. The popup's position provider writes each computed arrow position into
 * arrowPositionState, which TooltipContent reads, so the arrow follows the popup's final
 * placement. The caller owns both state holders.
 */
package com.seldavan.enecoapp.ui.components.tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Popup
import com.seldavan.enecoapp.shared.common.ui.design.component.TooltipDefinition

class TooltipComponentContent(
    private val visibleState: MutableState<Boolean>,
    private val content: @Composable (() -> Unit) -> Unit,
    private val arrowPositionState: MutableState<ArrowPosition>,
    private val definition: TooltipDefinition<*>,
    private val style: TooltipDefinition.Style
) {

    @Composable
    fun Content(
        modifier: Modifier
    ) = Box(contentAlignment = Alignment.TopStart) {
        Box(
            modifier = modifier.clickable(
                onClick = { onShowRequested(visibleState) }
            )
        ) {
            // Passes content a callback so the trigger can open the tooltip itself, not only
            // through the box click.
            content { showTooltip(visibleState) }
        }

        // The popup is composed only while the flag is set, so clearing it removes the popup.
        if (visibleState.value) {
            Popup(
                popupPositionProvider = ArrowPositionProvider { position ->
                    setArrowPosition(arrowPositionState, position)
                },
                onDismissRequest = { hideTooltip(visibleState) }
            ) {
                // Reading arrowPositionState.value here means the write made during positioning
                // recomposes this content with the new arrow position.
                TooltipContent(definition, arrowPositionState.value, style)
            }
        }
    }

    companion object {
        private fun onShowRequested(visibleState: MutableState<Boolean>) {
            visibleState.value = true
        }
        private fun showTooltip(visibleState: MutableState<Boolean>) {
            visibleState.value = true
        }
        private fun hideTooltip(visibleState: MutableState<Boolean>) {
            visibleState.value = false
        }
        /**
         * Stores the position reported by ArrowPositionProvider in the arrow-position state that
         * is passed in as visibleState.
         */
        private fun setArrowPosition(visibleState: MutableState<ArrowPosition>, position : ArrowPosition) {
            visibleState.value = position
        }
    }
}
