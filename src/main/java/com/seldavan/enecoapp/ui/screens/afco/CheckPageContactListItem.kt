/*
 * Shows a check page's contact content card as a lazy-list item, styled as a content list.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.list.ListComponent

internal class CheckPageContactListItem(
    private val page: AfcoFlowViewModel.Output.Default.CheckPage
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The contact card uses the CONTENT_LIST token, while the cost card in
        // CheckPageCostListItem uses COST_BREAKDOWN, so the two cards can look different.
        ListComponent(
            properties = page.contactContentCard,
            style = appStyling.listStyleProvider.listStyle(ListToken.CONTENT_LIST)
        )
    }
}
