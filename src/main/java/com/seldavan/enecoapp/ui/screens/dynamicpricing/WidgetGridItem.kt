package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.period.Period
import com.seldavan.enecoapp.ui.components.dashboard.widget.WidgetGrid
import com.seldavan.enecoapp.ui.extensions.token.toDp
import kotlinx.datetime.LocalDate

/**
 * Holds the two navigation callbacks of the widget grid, laid out as one grid item in a lazy list.
 */
internal class WidgetGridItem(
    val primarySlot: (UsageOverviewType, Period) -> Unit,
    val secondarySlot: (EnergyType, LocalDate?) -> Unit,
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
            // The callbacks are passed on as given; where each navigates is decided by the caller.
            WidgetGrid(
                navigateToUsageOverview = primarySlot,
                navigateToBreakdown = secondarySlot,
            )
        }
    }
}
