package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.dashboard.widget.WidgetGrid
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Holds two composable slots that are laid out together as one grid item in a lazy list.
 */
internal class WidgetGridItem(
    val primarySlot: @Composable () -> Unit,
    val secondarySlot: @Composable () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Same X_5 start, end and bottom padding as the sibling items, so the grid keeps the
        // list's column edges.
        Box(
            modifier =
                Modifier.padding(
                    start = SpacingToken.X_5.toDp(),
                    end = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_5.toDp(),
                ),
        ) {
            // The slots are passed on as given; what each shows is decided by the caller.
            WidgetGrid(
                primary = primarySlot,
                secondary = secondarySlot,
            )
        }
    }
}
