/*
 * Pairs a display label with an optional id; equality compares both.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding

data class ViewItem(
    val id: String?,
    val label: String,
)
