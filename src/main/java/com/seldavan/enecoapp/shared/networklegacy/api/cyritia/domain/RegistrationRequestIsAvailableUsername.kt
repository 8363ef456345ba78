/*
 * Holds one username string as a kotlinx.serialization data class for encoding.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationRequestIsAvailableUsername(
        val username: String
)
