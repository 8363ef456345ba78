/*
 * Serializable holder of an account's username, with no other fields.
 */
package com.seldavan.enecoapp.shared.network.domain.useraccount

import kotlinx.serialization.Serializable

@Serializable
data class UserAccount(
  val username: String,
)
