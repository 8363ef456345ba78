/*
 * Serializable FCM token and language, also built inside PushNotificationsRequest.
 */
package com.seldavan.enecoapp.shared.network.domain.push

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationsToken(
    val fcmToken: String,
    val language: String,
)
