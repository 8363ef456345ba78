/*
 * Adds a fixed blank gap to the breakdown list as an empty column 100 dp tall.
 */
package com.seldavan.enecoapp.ui.screens.energybreakdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel

class SpacerItem(
    private val style: EnergyBreakdownDetailsViewModel.Style
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Unlike EmptyPlaceholderItem, this height is fixed rather than read from the style, so
        // changing the style leaves the gap unchanged.
        Column(
            modifier = Modifier.height(100.dp),
            verticalArrangement = Arrangement.spacedBy(style.horizontalBarTopPadding.dp),
            horizontalAlignment = Alignment.Start,
        ) {
        }
    }
}
