/*
 * Shows an offer page's title as a lazy-list item, using the flow style's title style.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

internal class OfferPageTitleItem(
    private val page: AfcoFlowViewModel.Output.Default.OfferPage,
    private val style: AfcoFlowViewModel.Style
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Only the title is read from the page. The style comes entirely from the shared flow
        // style passed in.
        TextComponent(
            text = page.title,
            style = style.titleStyle
        )
    }
}
