/*
 * Serializable value holding an account's username for kotlinx.serialization encoding and
 * decoding.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount

import kotlinx.serialization.Serializable

@Serializable
data class UserAccount(val username: String)
