/*
 * Reserves blank vertical space in the breakdown list, with its height taken from the style's
 * emptyListPlaceholderHeight; the column has no children, so it draws nothing and only takes up
 * that height.
 */
package com.seldavan.enecoapp.ui.screens.energybreakdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel

class EmptyPlaceholderItem(
    private val style: EnergyBreakdownDetailsViewModel.Style
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The height is converted to dp, so a style value of 48 gives a 48 dp gap.
        Column(
            modifier = Modifier.height(style.emptyListPlaceholderHeight.dp),
            verticalArrangement = Arrangement.spacedBy(style.horizontalBarTopPadding.dp),
            horizontalAlignment = Alignment.Start,
        ) {
        }
    }
}
