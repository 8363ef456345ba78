/*
 * Domain value holding an optional term count and amount, both defaulting to null.
 */
package com.seldavan.enecoapp.shared.core.model.talmetec

data class TermOption(
    val terms: Int? = null,
    val amount: Double? = null
)
