/*
 * Serializable body holding one username string, encoded by kotlinx.serialization under the key
 * username.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationRequestIsAvailableUsername(
    val username: String
)
