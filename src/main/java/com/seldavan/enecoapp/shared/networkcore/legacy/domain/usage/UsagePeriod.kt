/*
 * Keeps a period's from and to bounds as unparsed strings, both required when decoding with
 * kotlinx.serialization.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage

import kotlinx.serialization.Serializable

@Serializable
data class UsagePeriod(
    val from: String,
    val to: String
)
