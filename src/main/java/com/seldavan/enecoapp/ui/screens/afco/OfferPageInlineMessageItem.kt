/*
 * Shows the offer page's inline message as a lazy list item.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.inlinemessage.InlineMessageComponent

class OfferPageInlineMessageItem(val offerPage: AfcoFlowViewModel.Output.Default.OfferPage) {

    @Composable
    fun LazyItemScope.Content() {
        // When inlineMessageProperties is null, nothing is composed, so the item stays in the list
        // but has no content.
        offerPage.inlineMessageProperties?.let { InlineMessageComponent(it) }
    }
}
