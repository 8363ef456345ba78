/*
 * Holds the login name and last login, both optional unparsed strings.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile

import kotlinx.serialization.Serializable

@Serializable
data class ProfileUserAccount(
    val userName: String? = null,
    val lastLogin: String? = null,
)
