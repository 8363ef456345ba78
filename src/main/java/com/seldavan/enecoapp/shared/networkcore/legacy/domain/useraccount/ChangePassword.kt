/*
 * Serializable pair of old and new password strings, neither of which may be null.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount

import kotlinx.serialization.Serializable

@Serializable
data class ChangePassword(
    val oldPassword: String,
    val newPassword: String
)
