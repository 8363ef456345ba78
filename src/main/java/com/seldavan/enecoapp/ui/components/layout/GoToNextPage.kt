/*
 * Jumps a pager one page forward, without animation, via scrollToPage from currentPage.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.goToNextPage() = scrollToPage(currentPage + 1)
