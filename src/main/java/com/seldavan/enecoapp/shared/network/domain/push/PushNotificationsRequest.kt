/*
 * Serializable push registration body holding the token, language and operating system.
 */
package com.seldavan.enecoapp.shared.network.domain.push

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PushNotificationsRequest(
    val token: String,
    val language: String,
    val operatingSystem: OperatingSystem,
) {
    /**
     * Built from token and language at construction, and left out of the serialized form.
     */
    @Transient
    val pushNotificationsToken: PushNotificationsToken = PushNotificationsToken(token, language)
}
