/*
 * Jumps a pager one page back, without animation, via scrollToPage from currentPage.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.goToPreviousPage() = scrollToPage(currentPage - 1)
