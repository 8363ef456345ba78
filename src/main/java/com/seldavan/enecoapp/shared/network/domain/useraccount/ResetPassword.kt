/*
 * Serializable payload that holds only a username and no password field.
 */
package com.seldavan.enecoapp.shared.network.domain.useraccount

import kotlinx.serialization.Serializable

@Serializable
data class ResetPassword(

    val username: String
)
