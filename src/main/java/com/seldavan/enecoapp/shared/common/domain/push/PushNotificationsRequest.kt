/*
 * Push registration request with token, language and operating system, which also derives a
 * PushNotificationsToken from token and language.
 */
package com.seldavan.enecoapp.shared.common.domain.push

import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.domain.PushNotificationsToken
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PushNotificationsRequest(
    val token: String,
    val language: String,
    val operatingSystem: OperatingSystem,
) {
    /**
     * Transient keeps this derived value out of the serialized form.
     */
    @Transient
    val pushNotificationsToken = PushNotificationsToken(
        token = token,
        language = language
    )
}
