/*
 * Embeds UsageContainerFragment in Compose. It builds the fragment's argument bundle from the
 * parameters, inflates a layout holding a fragment container through AndroidViewBinding, and hands
 * the bundle to the hosted fragment's update. The detail arguments are built only when the
 * product, date and period are all known.
 */
@file:JvmName("UsageContainerFragmentKt")

package com.seldavan.enecoapp.consumption

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.seldavan.enecoapp.common.extensions.toSerializableUsageDateTime
import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.databinding.FragmentUsageComposableContainerBinding
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageOverviewType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Interval
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.UsageDateTime

@Composable
fun UsageContainerFragmentComposableWrapper(
    usageOverviewType: UsageOverviewType?,
    staticUsageDateTime: UsageDateTime?,
    usagePeriod: Interval?,
    usageMonthOverviewArguments: Boolean,
) {
    // Rebuilt on every recomposition, then passed to update.
    val usageContainerFragmentBundle = UsageContainerFragment.getBundle(
        selectedProduct = usageOverviewType,
        withMonthOverview = usageMonthOverviewArguments,
        usageDetailArguments = if (usageOverviewType != null && staticUsageDateTime != null && usagePeriod != null) {
            UsageFragment.getBundle(
                selectedTab = UsageEnergyType.fromUsageOverviewType(usageOverviewType).code,
                dateOfUsage = staticUsageDateTime.toSerializableUsageDateTime(),
                usagePeriod = UsagePeriod.fromInterval(usagePeriod),
                enableSolarInsight = false
            )
        } else {
            null
        },
    )

    Box(modifier = Modifier.fillMaxSize()) {
        AndroidViewBinding(
            factory = FragmentUsageComposableContainerBinding::inflate
        ) {
            // This update block runs after inflation and again on recomposition, so the graph is
            // reset each time. If no fragment is attached yet, the safe call skips it.
            usageContainerFragmentContainerView.getFragment<UsageContainerFragment?>()
                ?.update(
                    usageContainerFragmentBundle,
                )
        }
    }
}
