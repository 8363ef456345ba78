/*
 * Serializable response with one required isAvailable flag; decoding fails by default if that
 * field is absent.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationCanRegisterResponse(
    val isAvailable: Boolean
)
