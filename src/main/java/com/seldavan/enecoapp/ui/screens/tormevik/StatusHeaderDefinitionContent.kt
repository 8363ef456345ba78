package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.tormevik.TormeVikStatusHeaderDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModel
import com.seldavan.enecoapp.ui.components.layout.ComponentLayout
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Draws a loaded status header definition with the header view model's style for the screen type;
 * the caller's dismissed flag decides whether the notification box still shows.
 */
class StatusHeaderDefinitionContent(
    private val modifier: Modifier,
    private val type: TormeVikControlScreenType,
    private val isDismissed: MutableState<Boolean>
) : @Composable (TormeVikStatusHeaderDefinition<TormeVikStatusHeaderViewModel.Event>) -> Unit {
    @Composable
    override fun invoke(definition: TormeVikStatusHeaderDefinition<TormeVikStatusHeaderViewModel.Event>) {
        val model = koinViewModel<TormeVikStatusHeaderViewModel> { parametersOf(type) }
        val style = remember(model, type) { model.getStyle(type) }
        ComponentLayout(modifier, definition) {
            StatusHeaderContent(style, type, definition, isDismissed)(it)
        }
    }
}
