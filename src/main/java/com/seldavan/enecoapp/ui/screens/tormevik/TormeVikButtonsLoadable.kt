/*
 * Shows a row of icon buttons with an optional status line under it, once the view model's button
 * data has loaded. LoadableContent receives output.buttons and calls the trailing lambda with the
 * loaded value. Inside that lambda, a divider sits above a padded, tinted column that holds the
 * buttons row and the status text. The style comes from a separate State, so the output data and
 * the look can change on their own.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.DimensionToken
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModel
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.shared.common.ui.design.token.value

@Composable
fun TormeVikButtonsLoadable(
    output: TormeVikButtonViewModel.Output,
    styleState: State<TormeVikButtonViewModel.Style>
) {
    // Delegating with `by` reads styleState.value during composition, so a new Style value
    // recomposes this function.
    val style by styleState
    LoadableContent(
        loadable = output.buttons
    ) { buttons ->
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            DividerComponent(style = style.dividerStyle)
            // Each padding side is a plain number turned into dp. Leading and trailing map to
            // start and end, so they follow the layout direction.
            val padding = style.padding
            Column(
                modifier = Modifier
                    .background(style.backgroundColor.toColor())
                    .padding(
                        start = padding.leading.dp,
                        top = padding.top.dp,
                        end = padding.trailing.dp,
                        bottom = padding.bottom.dp
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(style.buttonStatusSpacing.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(horizontalArrangement = Arrangement.spacedBy(style.horizontalButtonSpacing.dp)) {
                    for (button in buttons.buttons) {
                        // Each button reuses the shared icon button style, but the icon size is
                        // swapped for the normal square icon button token, whatever size the style
                        // holds.
                        IconButtonComponent(
                            definition = button,
                            style = style.iconButtonStyle.copy(iconSize = DimensionToken.SQUARE_ICON_BUTTON_NORMAL.value)
                        )
                    }
                }
                // When statusDescription is null no text is added, and the spacedBy gap is then
                // only used between the buttons row and nothing else.
                buttons.statusDescription?.let { statusDescription ->
                    TextComponent(statusDescription, style.statusTextStyle)
                }
            }
        }
    }
}
