/*
 * Renders the thank-you page's title as text in a lazy list item. It uses the titleStyle from the
 * flow's Style rather than a text style of its own.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

class ThankYouTitleItem(
    val thankYouPage: AfcoFlowViewModel.Output.Default.ThankYouPage,
    val style: AfcoFlowViewModel.Style,
) {

    @Composable
    fun LazyItemScope.Content() {
        TextComponent(thankYouPage.title, style.titleStyle)
    }
}
