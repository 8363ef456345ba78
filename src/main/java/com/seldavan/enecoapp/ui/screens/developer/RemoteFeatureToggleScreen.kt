/*
 * Shows a developer screen for remote feature toggles: a text input above a vertically scrollable
 * list, both filled from the view model's output. ScreenLayout gets the view model and an action
 * handler that ignores every action, so nothing the screen emits is handled here. The view model's
 * style supplies the input's padding.
 */
package com.seldavan.enecoapp.ui.screens.developer

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.developer.RemoteFeatureTogglesViewModel
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.input.TextInputComponent
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.components.list.ListComponent
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import org.koin.compose.viewmodel.koinViewModel

/**
 * The model defaults to a Koin-provided instance, and a caller can pass its own instead.
 */
@Composable
internal fun RemoteFeatureToggleScreen(
    model: RemoteFeatureTogglesViewModel = koinViewModel()
) = ScreenLayout(
    model,
    // no-op
    onAction = remember<(RemoteFeatureTogglesViewModel.Action) -> Unit> { { } }
) { output ->

    Column(modifier = Modifier) {
        // with(model.style) brings inputPadding into scope. Its sides are passed positionally as
        // bottom, leading, top, trailing, so this order must match paddingModifier's parameter
        // order.
        with(model.style) {
            TextInputComponent(
                modifier = paddingModifier(
                    inputPadding.bottom,
                    inputPadding.leading,
                    inputPadding.top,
                    inputPadding.trailing,
                    Modifier
                ),
                properties = output.input
            )
        }
        // The scroll state is remembered here, so it survives recomposition while this screen
        // stays in composition.
        ListComponent(output.items, Modifier.verticalScroll(rememberScrollState()))
    }
}
