/*
 * Builds the content of a lazy-list item instead of emitting it. The returned LazyItemScope lambda
 * draws the energy insights tile with start, end and bottom spacing, and routes the tile's
 * open-details request to onTileClick.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.home.EnergyInsightsDashboardTileComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Calling this composes nothing by itself, so the caller must invoke the returned lambda inside an
 * item block.
 */
internal fun EnergyInsightsTileItem(
    onTileClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    val modifier = Modifier.padding(
        start = SpacingToken.X_5.toDp(),
        end = SpacingToken.X_5.toDp(),
        bottom = SpacingToken.X_5.toDp()
    )
    EnergyInsightsDashboardTileComponent(
        modifier = modifier,
        onOpenDetails = { onTileClick() }
    )
}
