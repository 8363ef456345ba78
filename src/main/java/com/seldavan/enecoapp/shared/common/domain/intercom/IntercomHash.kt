package com.seldavan.enecoapp.shared.common.domain.intercom

import kotlinx.serialization.Serializable

/***
 * Model for an Intercom hash.
 *  - Holds the encoded message, if any.
 */
@Serializable
data class IntercomHash(
    val encodeMessage: String? = null,
)
