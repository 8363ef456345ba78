/*
 * Pairs a token with a language; PushNotificationsRequest builds one from its own fields.
 */
package com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationsToken(
    val fcmToken: String,
    val language: String
)
