/*
 * Builds the navigation bar for the usage overview screen as a composable function of output,
 * composer and flags, inside its own replace group; the result depends only on useOverviewTitle,
 * fixed at construction.
 */
package com.seldavan.enecoapp.ui.screens.usage.timeline

import androidx.compose.runtime.Composer
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel

class NavigationBarLambda(private val useOverviewTitle: Boolean) :
    Function3<UsageOverviewViewModel.Output, Composer, Int, NavigationBarDefinition<*>?> {

    override fun invoke(
        output: UsageOverviewViewModel.Output,
        composer: Composer,
        flags: Int,
    ): NavigationBarDefinition<*>? {
        val composerImpl = composer
        composerImpl.startReplaceGroup(1436636564)
        val definition = NavigationBarDefinition<UsageOverviewViewModel.Event>(title = "", showBackAction = true)
        // The check is inverted: false gives null, so no bar, and true gives a bar with an empty
        // title and a back action.
        val navigationBar = when (!useOverviewTitle) {
            true -> null
            false -> definition
        }
        composerImpl.endReplaceGroup()
        return navigationBar
    }
}
