/*
 * Serializable data holder pairing an integer terms count with a Double amount.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec

import kotlinx.serialization.Serializable

@Serializable
data class TermOption(
    val terms: Int,
    val amount: Double
)
