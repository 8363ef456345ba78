/*
 * Draws the offer page's card as a list inside a lazy list item.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ListToken
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.list.ListComponent

class SelectionListItem(
    val offerPage: AfcoFlowViewModel.Output.Default.OfferPage,
) {

    @Composable
    fun LazyItemScope.Content() {
        ListComponent(
            offerPage.card,
            style = appStyling.listStyleProvider.listStyle(ListToken.SELECTION_LIST),
        )
    }
}
