/*
 * Shows a check page's terms and conditions as markdown text in one lazy-list item, with no flow
 * style applied.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.components.text.MarkdownTextV2Component

class CheckPageTermsItem(
    private val page: AfcoFlowViewModel.Output.Default.CheckPage
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The definition is passed through unchanged, so any text formatting comes from the
        // definition itself.
        MarkdownTextV2Component(
            definition = page.termsAndConditions
        )
    }
}
