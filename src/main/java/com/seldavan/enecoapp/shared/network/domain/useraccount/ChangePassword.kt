/*
 * Serializable payload pairing the current password with its replacement.
 */
package com.seldavan.enecoapp.shared.network.domain.useraccount

import kotlinx.serialization.Serializable

@Serializable
data class ChangePassword(

    val oldPassword: String,
    val newPassword: String
)
