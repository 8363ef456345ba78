package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModel

/**
 * Draws a loaded status header definition with the style held in the caller's state, as the
 * status header view does for its output.
 */
class StatusHeaderDefinitionContent(
    private val modifier: Modifier,
    private val type: TormeVikControlScreenType,
    private val styleState: MutableState<TormeVikStatusHeaderDefinition.Style>
) {
    @Composable
    operator fun invoke(definition: TormeVikStatusHeaderDefinition<TormeVikStatusHeaderViewModel.Event>) {
        Content(
            modifier = modifier,
            type = type,
            definition = definition,
            style = styleState.value
        )
    }
}
