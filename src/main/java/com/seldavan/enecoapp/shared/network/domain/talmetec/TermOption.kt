/*
 * Serializable pair of a term count and an amount.
 */
package com.seldavan.enecoapp.shared.network.domain.talmetec

import kotlinx.serialization.Serializable

@Serializable
data class TermOption(val terms: Int, val amount: Double)
