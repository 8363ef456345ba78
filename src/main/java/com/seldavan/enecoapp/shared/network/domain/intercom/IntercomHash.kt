/*
 * Serializable model whose one optional string defaults to null when absent from input.
 */
package com.seldavan.enecoapp.shared.network.domain.intercom

import kotlinx.serialization.Serializable

@Serializable
data class IntercomHash(
    val encodeMessage: String? = null,
)
