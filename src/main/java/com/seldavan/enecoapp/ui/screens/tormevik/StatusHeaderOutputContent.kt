package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModel
import com.seldavan.enecoapp.ui.components.loader.LoadableContent

/**
 * Waits for the header data before drawing it, handing the caller's modifier, type and dismissed
 * flag through unchanged.
 */
class StatusHeaderOutputContent(
    private val modifier: Modifier,
    private val type: TormeVikControlScreenType,
    private val isDismissed: MutableState<Boolean>
): @Composable (TormeVikStatusHeaderViewModel.Output) -> Unit {
    @Composable
    override fun invoke(data: TormeVikStatusHeaderViewModel.Output) {
        // The dismissed flag comes from the caller, so closing the notification lasts as long as
        // the caller keeps that state.
        LoadableContent(
            loadable = data.header,
            content = StatusHeaderDefinitionContent(modifier, type, isDismissed)
        )
    }
}
