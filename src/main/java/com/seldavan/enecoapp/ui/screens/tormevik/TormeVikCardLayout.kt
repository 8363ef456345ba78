/*
 * Stacks the dashboard status header, a divider and the button view in a column that is padded
 * clear of the navigation bar. Both child views are fixed to the DASHBOARD screen type. Header
 * clicks go to onHeaderClick, the button view's consent action goes to onButtonClick, and
 * scaffoldState is passed through as that view's manager.
 */
package com.seldavan.enecoapp.ui.screens.tormevik

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.dashboard.TormeVikDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikControlScreenType
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.card.paddingModifier
import com.seldavan.enecoapp.ui.components.divider.DividerComponent

@Composable
fun TormeVikCardLayout(
    style: TormeVikDashboardViewModel.Style,
    onHeaderClick: () -> Unit,
    scaffoldState: ScaffoldStateManager,
    onButtonClick: () -> Unit
) {
    Column(modifier = Modifier.navigationBarsPadding()) {
        // The padding arguments are passed as bottom, leading, top and trailing, followed by the
        // base Modifier, the same order used in TormeVikDashboardContent.
        val statusHeaderPadding = style.statusHeaderPadding
        TormeVikStatusHeaderView(
            modifier = paddingModifier(
                statusHeaderPadding.bottom,
                statusHeaderPadding.leading,
                statusHeaderPadding.top,
                statusHeaderPadding.trailing,
                Modifier
            ),
            type = TormeVikControlScreenType.DASHBOARD,
            onOpenTormeVikIntervention = onHeaderClick
        )
        // The divider height is a plain number from the style, turned into dp.
        DividerComponent(
            modifier = Modifier.height(style.dividerHeight.dp)
        )
        TormeVikButtonView(
            tormeVikControlScreenType = TormeVikControlScreenType.DASHBOARD,
            manager = scaffoldState,
            onOpenConsent = onButtonClick
        )
    }
}
