/*
 * Draws an optional button pinned outside the scrolling content, with its background, padding and
 * shadow taken from the flow style.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

internal class CheckPageStickButton(
    private val style: AfcoFlowViewModel.Style
)  {
    @Composable
    operator fun invoke(definition: ButtonDefinition<*>?) {
        // A null definition makes the call return early and draw nothing.
        val stickButton = definition ?: return

        val padding = style.stickButtonPadding

        // The modifier order matters. The background comes before the padding, so it also fills
        // the padded area. The shadow comes after the padding, so it applies to the inner area
        // around the button. Leading and trailing map to start and end, so the sides swap in
        // right-to-left layouts. For example, a leading of 16 becomes 16.dp on the start side.
        Box(
            modifier = Modifier
                .background(
                    color = style.stickButtonBackgroundColor.toColor(),
                    shape = RectangleShape
                )
                .padding(
                    start = padding.leading.dp,
                    top = padding.top.dp,
                    end = padding.trailing.dp,
                    bottom = padding.bottom.dp
                )
                .shadow(style.stickButtonElevation.elevation.dp)
        ) {
            ButtonComponent(
                definition = stickButton,
                style = style.buttonStyle,
            )
        }
    }
}
