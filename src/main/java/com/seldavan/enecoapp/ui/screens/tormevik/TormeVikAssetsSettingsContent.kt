/*
 * Lays out the assets settings screen as a column with the connect settings list above the service
 * list and a spacer between them. Both lists and the gap take their style from
 * viewModel.provideStyle(), which is called again for each use on every recomposition.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings.TormeVikAssetsSettingsViewModel
import com.seldavan.enecoapp.ui.components.list.ListComponent

class TormeVikAssetsSettingsContent(
    val viewModel: TormeVikAssetsSettingsViewModel
) {

    @Composable
    operator fun invoke(settings: TormeVikAssetsSettingsViewModel.Output) {
        Column(modifier = Modifier) {
            ListComponent(settings.connectSettingsListDefinition, style = viewModel.provideStyle().listStyle)
            // The style's spaceBetweenLists value is converted to dp before it sizes the gap.
            Spacer(Modifier.height(viewModel.provideStyle().spaceBetweenLists.dp))
            ListComponent(settings.serviceListDefinition, style = viewModel.provideStyle().listStyle)
        }
    }
}
