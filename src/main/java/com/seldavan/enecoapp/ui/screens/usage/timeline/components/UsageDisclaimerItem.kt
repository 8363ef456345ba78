package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel

/**
 * Lazy-list item that shows the overview's disclaimer, with no extra padding or spacing of its
 * own.
 */
internal class UsageDisclaimerItem(
    private val overview: UsageOverviewViewModel.Output.Overview,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        s: LazyItemScope,
        c: Composer,
        i: Int,
    ) {
        UsageDisclaimerComponent(disclaimer = overview.disclaimer)
    }
}
