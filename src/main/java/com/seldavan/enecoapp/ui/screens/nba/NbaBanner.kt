/*
 * Shows the next-best-action banner from NbaViewModel inside AnalyticsLayout and tells the caller
 * whether it is hidden. A LaunchedEffect collects the view model's output and reports hidden
 * whenever its banner is null. ShowBannerInfo actions pass their NbaAction to navigateToNba, and
 * Close reports hidden. The banner is drawn with X_5 padding at the start, end and bottom.
 */
package com.seldavan.enecoapp.ui.screens.nba

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModel
import com.seldavan.enecoapp.shared.core.model.nba.NbaAction
import com.seldavan.enecoapp.ui.components.card.NbaBannerComponent
import com.seldavan.enecoapp.ui.components.layout.AnalyticsLayout
import org.koin.compose.viewmodel.koinViewModel
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun NbaBanner(
    navigateToNba: (NbaAction) -> Unit,
    modifier: Modifier = Modifier,
    model: NbaViewModel = koinViewModel(),
    onHidden: (Boolean) -> Unit = {},
) {
    // Keyed on model, so collection restarts only when a different view model instance is passed,
    // and it lasts while the composable is in composition.
    LaunchedEffect(model) {
        model.output.collect { output ->
            onHidden(output.banner == null)
        }
    }
    AnalyticsLayout(
        model = model,
        onAction = { action ->
            when (action) {
                is NbaViewModel.Action.ShowBannerInfo -> {
                    navigateToNba.invoke(action.action)
                }
                // Close only notifies the caller; nothing here clears output.banner, so the
                // content stays drawn.
                NbaViewModel.Action.Close -> onHidden(true)
            }
        },
    ) { output ->
        Column(
            modifier = modifier.padding(
                start = SpacingToken.X_5.toDp(),
                end = SpacingToken.X_5.toDp(),
                bottom = SpacingToken.X_5.toDp(),
            ),
        ) {
            // With no banner, the padded Column is still placed but has no content.
            output.banner?.let {
                NbaBannerComponent(
                    it,
                    style = appStyling.componentStyleProvider.nbaBannerStyle,
                )
            }
        }
    }
}
