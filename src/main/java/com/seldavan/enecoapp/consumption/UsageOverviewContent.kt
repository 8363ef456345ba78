package com.seldavan.enecoapp.consumption

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageMonthOverviewViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.ui.screens.usage.timeline.UsageOverviewScreen
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun UsageOverviewContent(
    overviewType: UsageOverviewType,
    fragment: UsageMonthOverviewFragment,
    composeView: ComposeView
) {
    // Resolved through Koin, so the instance is scoped to the current ViewModel store owner.
    val viewModel: UsageMonthOverviewViewModelImpl = koinViewModel()
    // Only the overview advice callback is wired here, always with action 0 (insights mandate);
    // the secondary advice is left null.
    UsageOverviewScreen(
        overviewType = overviewType,
        onMonthCardClicked = fragment::onCardClicked,
        onOverviewAdviceClick = UsageOverviewClickAction(composeView, 0),
        onSecondaryAdviceClick = null,
        usageMonthOverviewViewModel = viewModel
    )
}
