/*
 * Renders the charging settings screen. TormeVikSettingsScreen passes its view model to
 * TormeVikSettingLayout. That layout wraps NavigationBarLayout, sends the Close action and system
 * back to onNavigateUp, and paints a Surface in the style's background colour around the content.
 * The content lambda shows DefaultOutput, a scrolling list of messages, header, sliders, footer,
 * direct-charging and limitations sections with spacing between them. It shows ErrorOutput, a
 * single inline message, for errors, and nothing for any other output.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.ui.extensions.token.toColor
import androidx.compose.material.Surface
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import org.koin.compose.viewmodel.koinViewModel

@Composable
internal fun DefaultOutput(
    output: TormeVikChargingSettingsViewModel.Output.Default,
    style: TormeVikChargingSettingsViewModel.Style,
) {
    LazyColumn {
        // Each message adds two lazy items, the message and then its spacing, so two messages put
        // four items before the header.
        output.messages.forEach { definition ->
            item {
                // The helper returns a function on the item scope, which is invoked here with the
                // item's own receiver.
                InlineMessageItem(definition)(this)
            }
            item {
                InlineMessageBottomSpacingItem(style = style)(this)
            }
        }
        item {
            HeaderTextItem(defaultOutput = output, style = style)(this)
        }
        item {
            HeaderSpacingItem(style = style)(this)
        }
        // These six calls sit directly in the list scope rather than inside item { }, unlike the
        // entries around them.
        BoostSliderItem(defaultOutput = output)
        BoostSliderSpacingItem(style = style)
        SmartSliderItem(defaultOutput = output)
        SmartSliderSpacingItem(style = style)
        FooterItem(defaultOutput = output, style = style)
        FooterSpacingItem(style = style)
        item {
            DirectChargingHeaderTextItem(defaultOutput = output, style = style)(this)
        }
        item {
            DirectChargingHeaderSpacingItem(style = style)(this)
        }
        item {
            DirectChargingBodyTextItem(defaultOutput = output, style = style)(this)
        }
        item {
            DirectChargingBodySpacingItem(style = style)(this)
        }
        item {
            LimitationsHeaderTextItem(defaultOutput = output, style = style)(this)
        }
        item {
            LimitationsHeaderSpacingItem(style = style)(this)
        }
        item {
            LimitationsBodyTextItem(defaultOutput = output, style = style)(this)
        }
    }
}

@Composable
internal fun ErrorOutput(
    output: TormeVikChargingSettingsViewModel.Output.Error,
    style: TormeVikChargingSettingsViewModel.Style,
) {
    // An error shows its messages as one component outside any list, using errorStyle rather than
    // the default style.
    InlineMessageComponent(
        definition = output.messages,
        style = style.errorStyle
    )
}

@Composable
fun TormeVikSettingLayout(
    viewModel: TormeVikChargingSettingsViewModel,
    onNavigateUp: () -> Unit,
    content: @Composable() (TormeVikChargingSettingsViewModel.Output) -> Unit,
) = with(viewModel) {
    // remember has no key, so the style is read once on first composition and kept for the rest of
    // this composition.
    val style by remember {
        mutableStateOf(this.style)
    }
    // Close is the only action handled. The lambda is rebuilt only when onNavigateUp changes.
    val onAction = remember(onNavigateUp) {
        { action: TormeVikChargingSettingsViewModel.Action ->
            when (action) {
                is TormeVikChargingSettingsViewModel.Action.Close -> onNavigateUp.invoke()
            }
        }
    }
    // onBack also goes to onNavigateUp, so system back and the Close action leave the screen the
    // same way.
    NavigationBarLayout(
        model = viewModel,
        navigationBar = TormeVikNavigationBarMapper,
        onAction = onAction,
        onBack = onNavigateUp,
    ) { output ->
        Surface(
            color = style.backgroundColor.toColor(),
            content = { content(output) },
        )
    }
}

@Composable
fun TormeVikSettingsScreen(
    model: TormeVikChargingSettingsViewModel = koinViewModel(),
    onNavigateUp: () -> Unit,
) {
    TormeVikSettingLayout(model, onNavigateUp) { output ->
        when (output) {
            is TormeVikChargingSettingsViewModel.Output.Default -> DefaultOutput(output, model.style)
            is TormeVikChargingSettingsViewModel.Output.Error -> ErrorOutput(output, model.style)
            else -> Unit
        }
    }
}
