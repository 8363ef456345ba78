package com.seldavan.enecoapp.ui.components.layout

/**
 * No bounds check here: on the first page this requests currentPage minus one.
 */
suspend fun ExplanationContent.goToPreviousPage() = scrollToPage(currentPage - 1)
