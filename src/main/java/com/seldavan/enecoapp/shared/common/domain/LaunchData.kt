/*
 * Holds launch, version and push-notification state as one serializable value; only
 * currentAppVersion must be passed, and every other field has a default, with the nullable ones
 * starting as null.
 */
package com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsToken
import kotlinx.serialization.Serializable

/**
 * By default isFirstLaunch is true and isExCustomerLandingPageDismissed is false, so an instance
 * built from the version alone reads as a first launch.
 */
@Serializable
data class LaunchData(
    val isFirstLaunch: Boolean = true,
    val previousAppVersion: String? = null,
    val currentAppVersion: String,
    val wantsPushNotifications: Boolean? = null,
    val fcmToken: String? = null,
    val registeredToken: PushNotificationsToken? = null,
    val hasAskedForFirstName: Boolean? = null,
    val firstTimeWeatherSettingsEnabled: Boolean? = null,
    val isExCustomerLandingPageDismissed: Boolean = false
)
