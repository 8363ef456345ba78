/*
 * Wraps the shared self-service screen as the fixed pricing destination, differing from the
 * dynamic pricing variant only in the qualifier it passes.
 */
package com.seldavan.enecoapp.ui.screens.start

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.seldavan.enecoapp.shared.common.di.SelfServiceScreenQualifier
import com.seldavan.enecoapp.ui.screens.selfservice.SelfServiceScreen

class FixedPricingSelfServiceContent(
    val onBackClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onMoreClick: () -> Unit,
    val onRefreshClick: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // These arguments are positional and share one function type, so reordering them here or
        // in SelfServiceScreen compiles but wires the wrong action.
        SelfServiceScreen(
            SelfServiceScreenQualifier.FIXED_PRICING,
            onBackClick,
            onHelpClick,
            onSettingsClick,
            onMoreClick,
            onRefreshClick
        )
    }
}
