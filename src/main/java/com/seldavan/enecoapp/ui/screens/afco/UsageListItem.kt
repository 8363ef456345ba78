/*
 * Draws the offer page's usage data as a list inside a lazy list item.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.list.ListComponent

class UsageListItem(
    val offerPage: AfcoFlowViewModel.Output.Default.OfferPage,
    val style: AfcoFlowViewModel.Style,
) {

    @Composable
    fun LazyItemScope.Content() {
        // Unlike the selection list, this list takes its style from the flow's Style through
        // usageListStyle, not from the appStyling provider.
        ListComponent(
            offerPage.usage,
            style = style.usageListStyle,
        )
    }
}
