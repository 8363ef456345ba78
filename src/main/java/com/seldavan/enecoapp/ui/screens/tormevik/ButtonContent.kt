/*
 * Draws the settings button bar, a single button in a box whose background colour, padding and
 * button style all come from the shared settings style state. SettingsLayoutContent builds this
 * class for each loaded button and passes it the same state it reads itself, so the bar and the
 * layout above it follow one style.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor

class ButtonContent(
    private val settingsState: MutableState<TormeVikChargingSettingsViewModel.Style>
)  {
    @Composable
    operator fun invoke(data: ButtonDefinition<*>) {
        // Background is applied before padding, so the bar colour also fills the padding area;
        // reading settingsState.value during composition makes the bar recompose whenever the
        // state receives a new style.
        Box(
            modifier = Modifier
                .background(
                    color = settingsState.value.buttonBarBackgroundColor.toColor(),
                    shape = RectangleShape
                )
                .padding(
                    start = settingsState.value.buttonPadding.leading.dp,
                    top = settingsState.value.buttonPadding.top.dp,
                    end = settingsState.value.buttonPadding.trailing.dp,
                    bottom = settingsState.value.buttonPadding.bottom.dp
                )
        ) {
            ButtonComponent(
                data,
                style = settingsState.value.buttonStyle
            )
        }
    }
}
