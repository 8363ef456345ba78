/*
 * Holds one availability Boolean as a kotlinx.serialization data class for decoding.
 */
package com.seldavan.enecoapp.shared.networklegacy.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationResponseIsAvailable(
        val isAvailable: Boolean
)
