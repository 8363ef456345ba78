/*
 * Renders a period overview card inside a column: an optional tab switch, then a chart in a box of
 * fixed height, then an info block, each read from card.data. The style supplies only the chart
 * height. The tab switch takes its style from appStyling with the in-card token.
 */
package com.seldavan.enecoapp.ui.screens.usage.components.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.TabSwitchToken
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.PeriodOverviewGraphCard
import com.seldavan.enecoapp.ui.components.graphs.PeriodOverviewChart
import com.seldavan.enecoapp.ui.components.navigation.TabSwitchComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.usage.UsageInfoBlockComponent

@Composable
internal fun ColumnScope.PeriodOverviewGraphContent(
    card: PeriodOverviewGraphCard<*>,
    style: PeriodOverviewGraphCard.Style
) {
    // When tabs is null, both the tab switch and the 30 dp gap below it are skipped, so the chart
    // sits at the top of the card.
    card.data.tabs?.let {
        TabSwitchComponent(
            tabSwitchDefinition = it,
            style = appStyling.componentStyleProvider.tabSwitchStyleProvider.style(
                token = TabSwitchToken.IN_CARD
            ),
        )
        SpacingComponent(height = 30.dp)
    }

    Box(
        modifier = Modifier.height(style.graphHeight.dp),
    ) {
        PeriodOverviewChart(properties = card.data.chart)
    }

    UsageInfoBlockComponent(card.data.info)
}
