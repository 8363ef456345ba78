/*
 * Lays out a group of preset buttons in a two-column grid driven by a view model. By default, Koin
 * builds the view model with the definition's inputFlow as its only parameter.
 * ActionAwareEventHandler renders each Output and reports view model actions. Only ValueChanged
 * actions go on to the event handler from the composition local, as the definition's
 * valueChangedEvent.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.layout.EventHandler
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

@Composable
fun <Event : AbstractEvent> PresetButtonGroupComponent(
    properties: PresetButtonGroupDefinition<Event>,
    model: PresetButtonGroupDefinition.ViewModel = koinViewModel { properties.parametersOfInputFlow() },
    style: PresetButtonGroupDefinition.Style = appStyling.componentStyleProvider.presetGroupStyle,
) {
    // The handler is read from the composition local and typed to the caller's Event, so the
    // events passed on keep that type.
    val handler = localEventHandler<Event>().current

    // The remember call is keyed on both handler and properties. It gives ActionAwareEventHandler
    // the same callback across recompositions and builds a new one only when either key changes.
    val onAction = remember(handler, properties) {
        { action: PresetButtonGroupDefinition.ViewModel.Action -> onPresetAction(handler, properties, action) }
    }

    ActionAwareEventHandler(model, onAction = onAction) {
        InnerPresetButtonGroupComponent(it, style)
    }
}

@Composable
internal fun InnerPresetButtonGroupComponent(
    output: PresetButtonGroupDefinition.ViewModel.Output,
    style: PresetButtonGroupDefinition.Style = appStyling.componentStyleProvider.presetGroupStyle
) {
    // When the output has no properties, nothing is drawn for this recomposition.
    output.properties?.also { properties ->
        val gridContent = remember(properties) {
            // The grid content lambda is remembered per properties list, so the grid gets a new
            // content block only when the list changes.
            properties.innerGridItems()
        }

        // There are always two columns. For example, five presets fill three rows, and the last
        // row holds one button. The same gapWidth spaces both the rows and the columns.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            horizontalArrangement = Arrangement.spacedBy(style.gapWidth.dp),
            verticalArrangement = Arrangement.spacedBy(style.gapWidth.dp),
            content = gridContent,
        )
    }
}

private fun List<PresetButtonDefinition<PresetButtonGroupDefinition.ViewModel.Event>>.innerGridItems(): LazyGridScope.() -> Unit {
    return {
        items(this@innerGridItems) { buttonDefinition ->
            PresetButtonComponent(buttonDefinition)
        }
    }
}

private fun PresetButtonGroupDefinition<*>.parametersOfInputFlow(): ParametersHolder {
    return parametersOf(
        inputFlow
    )
}

private fun <Event : AbstractEvent> onPresetAction(
    handler: EventHandler<Event>,
    definition: PresetButtonGroupDefinition<Event>,
    action: PresetButtonGroupDefinition.ViewModel.Action
) {
    // Only ValueChanged is forwarded, with action.setting passed alongside valueChangedEvent.
    // Every other action is dropped.
    when (action) {
        is PresetButtonGroupDefinition.ViewModel.Action.ValueChanged -> handler.handle(
            definition.valueChangedEvent,
            action.setting
        )
        else -> Unit
    }
}
