/*
 * Renders the price breakdown screen. A view model resolved for the offer type drives a
 * navigation-bar layout, and that layout's actions go to the caller's navigation and explanation
 * callbacks. Default output becomes a lazy list of inline messages followed by loadable items,
 * padded and spaced from a style that is read once.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.breakdown.PriceBreakdownViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

@Composable
internal fun DefaultPriceBreakdown(
    output: PriceBreakdownViewModel.Output.Default,
    style: PriceBreakdownViewModel.Style,
) {
    // Leading and trailing map to start and end, so the padding flips under right-to-left layout;
    // the style's plain numbers are turned into dp.
    val contentPadding =
        with(style.contentPadding) {
            PaddingValues(
                start = leading.dp,
                top = top.dp,
                end = trailing.dp,
                bottom = bottom.dp,
            )
        }
    LazyColumn(
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(style.itemGap.dp),
    ) {
        // Messages are emitted before items, so they sit at the top of the list; an empty messages
        // or items list adds no rows.
        for (messageStyle in output.messages) {
            item { with(InlineMessageItem(messageStyle)) { invoke() } }
        }
        for (item in output.items) {
            item { LoadableContentItem(item).run { invoke() } }
        }
    }
}

/**
 * The Koin parameter makes the resolved model specific to offerType; passing model explicitly
 * skips injection.
 */
@Composable
fun PriceBreakdownScreen(
    offerType: String,
    model: PriceBreakdownViewModel = koinInject { parametersOf(offerType) },
    onNavigateUp: () -> Unit,
    showExplanationInfo: (title: String, description: String) -> Unit,
) {
    // The style is fetched once, when this call first enters composition, and the same value is
    // kept across recompositions.
    val style by remember { mutableStateOf(model.provideStyle()) }

    NavigationBarLayout(
        model = model,
        colors =
            MaterialThemeProvider
                .provideColors()
                .copy(
                    background = ColorToken.BACKGROUND_PRIMARY.toColor(),
                ),
        onAction = { action ->
            when (action) {
                // Close and the back action both end in onNavigateUp, so the two exits behave the
                // same.
                PriceBreakdownViewModel.Action.Close -> onNavigateUp()
                is PriceBreakdownViewModel.Action.ShowCashbackInfo ->
                    showExplanationInfo(action.title, action.description)
            }
        },
        onBack = onNavigateUp,
        content = { output ->
            if (output is PriceBreakdownViewModel.Output.Default) {
                // Any other output type renders nothing inside the layout.
                DefaultPriceBreakdown(output, style)
            }
        },
    )
}
