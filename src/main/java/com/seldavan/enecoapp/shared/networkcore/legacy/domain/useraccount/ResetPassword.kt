/*
 * Serializable holder of a single non-null username string for a password reset.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.domain.useraccount

import kotlinx.serialization.Serializable

@Serializable
data class ResetPassword(val username: String)
