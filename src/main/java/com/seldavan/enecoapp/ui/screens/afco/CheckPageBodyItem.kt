/*
 * Shows a check page's body text as a single lazy-list item, styled with the flow style's body
 * style.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.text.TextComponent

internal class CheckPageBodyItem(
    private val page: AfcoFlowViewModel.Output.Default.CheckPage,
    private val style: AfcoFlowViewModel.Style
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        TextComponent(
            text = page.body,
            style = style.bodyStyle,
        )
    }
}
