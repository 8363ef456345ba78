/*
 * Renders the screen for editing thermostat temperature presets, backed by a view model that Koin
 * builds with the boiler-type flag. NavigationBarLayout passes each output's content to one
 * branch: presets show a card group above a button, errors show a centered error component,
 * loading shows a loading component, and empty shows nothing. The only action handled, SUCCESS,
 * calls onNavigateUp, which is also the back handler.
 */
package com.seldavan.enecoapp.ui.screens.teldador.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModel.Action
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModel.Content
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.seldavan.enecoapp.ui.components.LoadingComponent
import com.seldavan.enecoapp.ui.components.button.ButtonComponent
import com.seldavan.enecoapp.ui.components.card.ExpandableCardGroupComponent
import com.seldavan.enecoapp.ui.components.error.ErrorComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.token.dp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Centers the error component in a full-size padded column; it is generic over the event type, so
 * any error definition fits.
 */
@Composable
internal fun <Event: AbstractEvent> ErrorState(definition: ErrorComponentDefinition<Event>) {
    Column(
        modifier = Modifier.fillMaxSize().padding(SpacingToken.X_6.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ErrorComponent(
            properties = definition
        )
    }
}

@Composable
internal fun TeldaDorEditTemperaturePresetsContent(presets: Content.Presets) {
    Column(
        modifier = Modifier.padding(horizontal = SpacingToken.X_5.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1f makes the card group take the height left after the padded button box, so the
        // button stays below it.
        ExpandableCardGroupComponent(presets.presetGroupProperties, modifier = Modifier
            .padding(top = SpacingToken.X_10.dp)
            .weight(1f))
        Box(modifier = Modifier
            .padding(vertical = SpacingToken.X_8.dp)) {
            ButtonComponent(definition = presets.buttonProperties)
        }
    }
}

/**
 * boilerType reaches the view model only through the Koin parameters lambda; the screen body never
 * reads it.
 */
@Composable
fun TeldaDorEditTemperaturePresetsScreen(
    onNavigateUp: () -> Unit,
    boilerType: Boolean,
    scaffoldStateManager: ScaffoldStateManager = rememberScaffoldStateManager(),
    model: TeldadorEditTemperaturePresetsViewModel = koinViewModel(parameters = {
        parametersOf(
            boilerType
        )
    }),
) {
    // Keyed on onNavigateUp, so the lambda is rebuilt only when the navigation callback changes
    // and NavigationBarLayout otherwise gets the same reference.
    val onAction = remember(onNavigateUp) {
        { action: Action ->
            when (action) {
                // A successful save leaves the screen.
                Action.SUCCESS -> onNavigateUp()
            }
        }
    }
    // Empty yields Unit, so the content slot stays blank until presets, an error or loading
    // arrive.
    NavigationBarLayout(
        model = model,
        scaffoldStateManager = scaffoldStateManager,
        onAction = onAction,
        onBack = onNavigateUp,
        content = { data ->
            when (val content = data.content) {
                is Content.Empty -> Unit
                is Content.Presets -> TeldaDorEditTemperaturePresetsContent(content)
                is Content.Error -> ErrorState(content.errorProperties)
                is Content.Loading -> LoadingComponent()
            }
        }
    )
}
