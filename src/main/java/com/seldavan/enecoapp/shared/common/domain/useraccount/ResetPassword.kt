/*
 * Serializable wrapper around a single username string, which is required when decoded.
 */
package com.seldavan.enecoapp.shared.common.domain.useraccount

import kotlinx.serialization.Serializable

@Serializable
data class ResetPassword(
    val username: String,
)
