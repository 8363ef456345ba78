package com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only token, language and operatingSystem are serialized; pushNotificationsToken is rebuilt from
 * token and language on construction and decoding.
 */
@Serializable
data class PushNotificationsRequest(
    val token: String,
    val language: String,
    val operatingSystem: OperatingSystem
) {
    // Derived from token and language; not part of the serialized form
    @Transient
    val pushNotificationsToken: PushNotificationsToken = PushNotificationsToken(token, language)

}
