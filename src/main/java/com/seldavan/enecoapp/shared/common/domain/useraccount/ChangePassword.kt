/*
 * Serializable pair of an old and a new password string, both required when decoded.
 */
package com.seldavan.enecoapp.shared.common.domain.useraccount

import kotlinx.serialization.Serializable

@Serializable
data class ChangePassword(
    val oldPassword: String,
    val newPassword: String,
)
