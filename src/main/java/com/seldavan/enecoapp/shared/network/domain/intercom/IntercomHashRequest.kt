/*
 * Serializable model carrying one nullable string, which stays null unless a value is given.
 */
package com.seldavan.enecoapp.shared.network.domain.intercom

import kotlinx.serialization.Serializable

@Serializable
data class IntercomHashRequest(
    val data: String? = null,
)
