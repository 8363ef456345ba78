package com.seldavan.enecoapp.consumption

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.seldavan.enecoapp.R
import com.seldavan.enecoapp.common.extensions.toSerializableUsageDateTime
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageMonthOverviewViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.ui.screens.usage.timeline.UsageOverviewScreen
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun UsageOverviewContent(
    overviewType: UsageOverviewType?,
    fragment: UsageMonthOverviewFragment,
    composeView: ComposeView
) {
    // Resolved through Koin, so the instance is scoped to the current ViewModel store owner.
    val viewModel: UsageMonthOverviewViewModelImpl = koinViewModel()
    // A month card opens the usage screen of that product and month; the mandate advice opens the
    // insights mandate (action 0). The overview is a tab root, so there is no back action.
    UsageOverviewScreen(
        type = overviewType,
        navigateToUsage = { type, year, month ->
            fragment.findNavController().navigate(
                R.id.toUsageFragment,
                UsageFragment.getBundle(
                    type.usageEnergyType().code,
                    UsageDateTime(year, month).toSerializableUsageDateTime(),
                    UsagePeriod.MONTH,
                    false
                )
            )
        },
        navigateToMandate = UsageOverviewClickAction(composeView, 0),
        navigateBack = null,
        model = viewModel
    )
}
