/*
 * Domain data for the login account: user name and last login text.
 */
package com.seldavan.enecoapp.shared.core.model.profile

data class ProfileUserAccount(
    val userName: String? = null,
    val lastLogin: String? = null,
)
