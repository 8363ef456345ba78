/*
 * Shows the dashboard content only when output.isVisible is true; otherwise this emits nothing.
 * The content gets the style's content padding and a click handler that calls onContentClick. The
 * two action callbacks, the style and the scaffold state go to Content unchanged.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.card.paddingModifier

@Composable
fun TormeVikDashboardContent(
    output: TormeVikDashboardViewModel.Output,
    style: TormeVikDashboardViewModel.Style,
    scaffoldState: ScaffoldStateManager,
    onContentClick: () -> Unit,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit
) {
    if (output.isVisible) {
        val contentPadding = style.contentPadding
        // clickable is chained after the padding, so taps that land in the padding fall outside
        // the click area.
        Content(
            paddingModifier(
                contentPadding.bottom,
                contentPadding.leading,
                contentPadding.top,
                contentPadding.trailing,
                Modifier
            ).clickable { onContentClick() },
            onFirstAction,
            onSecondAction,
            style,
            scaffoldState
        )
    }
}
