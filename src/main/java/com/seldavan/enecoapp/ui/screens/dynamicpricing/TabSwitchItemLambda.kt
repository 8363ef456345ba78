/*
 * Renders the tab switch of the captured overview output as one lazy list item, wrapped in a Box
 * that carries the spacing.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewViewModel
import com.seldavan.enecoapp.ui.components.navigation.TabSwitchComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Lazy list item showing the overview's tab switch inside a padded box.
 */
internal class TabSwitchItemLambda(
    private val overviewOutput: TeldeLixOverviewViewModel.Output.OverviewOutput,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Unlike the chart section, which pads only horizontally, this padding applies X_5 on all
        // four sides.
        val modifier = Modifier.padding(SpacingToken.X_5.toDp())
        // The Box holds the padding modifier, so the tab switch itself is composed without one.
        Box(
            modifier = modifier,
            content = {
                TabSwitchComponent(
                    tabSwitchDefinition = overviewOutput.tabSwitchDefinition,
                )
            },
        )
    }
}
