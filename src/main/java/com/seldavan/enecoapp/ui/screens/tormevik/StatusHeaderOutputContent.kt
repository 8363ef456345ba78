package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModel
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

/**
 * Waits for the header data before drawing it, handing the caller's modifier, type and style state
 * through unchanged.
 */
class StatusHeaderOutputContent(
    private val modifier: Modifier,
    private val type: TormeVikControlScreenType,
    private val styleState: MutableState<TormeVikStatusHeaderDefinition.Style>
) {
    @Composable
    operator fun invoke(data: TormeVikStatusHeaderViewModel.Output) {
        // The style comes from the caller's state (the header view model's style for the type).
        LoadableContent(
            loadable = data.header,
            content = { StatusHeaderDefinitionContent(modifier, type, styleState)(it) }
        )
    }
}
