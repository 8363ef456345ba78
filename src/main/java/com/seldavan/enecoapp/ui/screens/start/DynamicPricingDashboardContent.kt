/*
 * Adapts the dynamic pricing dashboard to a navigation destination. The class is built once with a
 * scaffold state manager and a set of callbacks. Each invocation with an animated scope and back
 * stack entry composes DynamicPricingDashboardScreen with those same stored values. What each
 * action does is decided by the callbacks the owner supplies.
 */
package com.seldavan.enecoapp.ui.screens.start

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.dynamicpricing.DynamicPricingDashboardScreen

class DynamicPricingDashboardContent(
    val scaffoldStateManager: ScaffoldStateManager,
    val onPeriodChange: (Any?, Any?) -> Unit,
    val onTariffChange: (Any?, Any?) -> Unit,
    val onBackClick: () -> Unit,
    val onHelpClick: () -> Unit,
    val onSettingsClick: () -> Unit,
    val onDateSelected: (Any?) -> Unit,
    val onMoreClick: () -> Unit,
    val onRefreshClick: () -> Unit,
    val onShareClick: () -> Unit,
    val onExportClick: () -> Unit,
    val onInfoChange: (Any?, Any?) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // Arguments are passed by name, so a change in the screen's parameter order cannot
        // silently swap same-typed callbacks such as the three (Any?, Any?) handlers.
        DynamicPricingDashboardScreen(
            scaffoldStateManager = scaffoldStateManager,
            onPeriodChange = onPeriodChange,
            onTariffChange = onTariffChange,
            onBackClick = onBackClick,
            onHelpClick = onHelpClick,
            onSettingsClick = onSettingsClick,
            onDateSelected = onDateSelected,
            onMoreClick = onMoreClick,
            onRefreshClick = onRefreshClick,
            onShareClick = onShareClick,
            onExportClick = onExportClick,
            onInfoChange = onInfoChange
        )
    }
}
