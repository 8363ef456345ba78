package com.seldavan.enecoapp.ui.components.layout

/**
 * No bounds check here: on the last page this requests currentPage plus one.
 */
suspend fun ExplanationContent.goToNextPage() = scrollToPage(currentPage + 1)
