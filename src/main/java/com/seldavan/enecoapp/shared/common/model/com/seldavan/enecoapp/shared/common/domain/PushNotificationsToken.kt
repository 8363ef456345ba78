/*
 * Serializable value pairing a push token with a language.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.domain

import kotlinx.serialization.Serializable

@Serializable
data class PushNotificationsToken(val fcmToken: String, val language: String)
