package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.tormevik.TormeVikDashboardComponent

/**
 * Returns a LazyItemScope block for use in a lazy list item; primary, secondary and tertiary
 * clicks map to the TormeVik intervention, home screen and consent.
 */
internal fun TormeVikItem(
    stateManager: ScaffoldStateManager,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    TormeVikDashboardComponent(
        onOpenTormeVikIntervention = { onPrimaryClick() },
        manager = stateManager,
        onOpenHomeScreen = { onSecondaryClick() },
        onOpenConsent = { onTertiaryClick() }
    )
}
