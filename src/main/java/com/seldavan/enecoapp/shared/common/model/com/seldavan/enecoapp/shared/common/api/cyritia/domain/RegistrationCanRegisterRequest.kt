/*
 * Serializable body holding one email address, encoded by kotlinx.serialization under the key
 * emailAddress.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.api.cyritia.domain

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationCanRegisterRequest(
    val emailAddress: String
)
