/*
 * Serializable response with one isAvailable flag: the same shape as
 * RegistrationCanRegisterResponse, but a separate type.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationResponseIsAvailable(
    val isAvailable: Boolean
)
