/*
 * Lays out a settings screen as a full-height column with caller-supplied content at the top, then
 * a divider, then a button bar. The content lambda draws the body from the output. The button is
 * handed to LoadableContent, which draws it through ButtonContent with the same style state, so
 * the padding, divider and bar all follow one style.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

class SettingsLayoutContent(
    private val settingsState: MutableState<TormeVikChargingSettingsViewModel.Style>,
    private val content: @Composable (TormeVikChargingSettingsViewModel.Output) -> Unit,
) {
    @Composable
    operator fun invoke(data: TormeVikChargingSettingsViewModel.Output) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The settings content takes all remaining height above the button bar
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(
                        start = settingsState.value.padding.leading.dp,
                        top = settingsState.value.padding.top.dp,
                        end = settingsState.value.padding.trailing.dp,
                        bottom = settingsState.value.padding.bottom.dp
                    )
            ) {
                // The same output object feeds both the content lambda and the button bar, so
                // within one composition they show the same data.
                content(data)
            }
            // The divider sits outside the padded, weighted box, so the content padding does not
            // indent it and it spans the full width just above the bar.
            DividerComponent(
                modifier = Modifier.fillMaxWidth(),
                style = settingsState.value.buttonBarTopDivider
            )
            // A new ButtonContent is built on each composition, which holds only the state
            // reference, so nothing is lost between recompositions.
            LoadableContent(
                loadable = data.button,
                content = { ButtonContent(settingsState)(it) }
            )
        }
    }
}
