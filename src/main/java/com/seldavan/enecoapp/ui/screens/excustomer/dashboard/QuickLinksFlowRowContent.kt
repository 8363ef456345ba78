/*
 * Fills the quick-links FlowRow with one equally weighted card per link, plus a weighted empty box
 * when the count is odd.
 */
package com.seldavan.enecoapp.ui.screens.excustomer.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel

@OptIn(ExperimentalLayoutApi::class)
class QuickLinksFlowRowContent(
    private val output: ExCustomerDashboardViewModel.Output,
    private val style: ExCustomerDashboardViewModel.Style,
) {
    /**
     * The scope arrives as a parameter, so with(scope) is what puts FlowRowScope.weight in reach.
     */
    @Composable
    fun invoke(scope: FlowRowScope) {
        with(scope) {
            output.quickLinks.links.forEach {
                // weight(1f, fill = true) splits a row's width evenly, so with two items per row
                // each card takes half.
                QuickLinkComponent(
                    modifier = Modifier.weight(1f, true),
                    link = it,
                    style = style
                )
            }
            // Fills the remaining slot of an odd last row with an empty weighted box
            if (output.quickLinks.links.size % 2 != 0) {
                // With 3 links, the second row holds one card and this box, so the lone card stays
                // half-width instead of stretching across the row.
                Box(
                    modifier = Modifier.weight(1f, true)
                )
            }
        }
    }
}
