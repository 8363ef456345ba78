/*
 * Wraps a page-indexed composable so that a pager can call it with its scope and page number.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

class PagerItemContent(
    private val content: @Composable (Int) -> Unit,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        content(page)
    }
}
