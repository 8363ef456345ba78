/*
 * Handles notification permission checks, notification channel setup and push registration with
 * Firebase Messaging and UAirship. enableOrDisablePushNotifications stores the user's choice and
 * then waits for the FCM token. It then resets or clears topic subscriptions and registers or
 * unregisters the token through appModel.pushNotificationsModel. Topic state is shared with
 * AppModel: a topic is registered there only after Firebase confirms the subscription, and
 * deregistered only after it confirms the unsubscription. unsubscribeFromTopics reads that list,
 * so it only removes topics that earlier succeeded.
 */
package com.seldavan.enecoapp.notifications

import android.Manifest
import android.app.Notification
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.seldavan.enecoapp.SeldavanApplication
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.Topic
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.TopicLanguage
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.TopicSubscription
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.OperatingSystem
import com.seldavan.enecoapp.shared.networkcore.legacy.request.pushnotifications.PushNotificationsRequest
import com.google.firebase.messaging.FirebaseMessaging
import com.urbanairship.UAirship
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger
import java.util.Locale
import kotlin.coroutines.resume

object NotificationUtil {

    fun isNotificationsPermissionGranted(context: Context): Boolean {
        // Below API 33 there is no runtime notification permission, so this returns true without
        // checking.
        return !requiresNotificationsPermission() ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
    }

    fun requiresNotificationsPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    fun createChannels() {
        // Channels only exist from API 26, so on older devices nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val application = SeldavanApplication.instance
            val manager = NotificationManagerCompat.from(application)

            // Creates one channel per NotificationChannelDescriptor entry, each with default
            // importance and sound, and with lights and vibration off.
            for (channel in NotificationChannelDescriptor.values()) {
                val notificationChannel = NotificationChannelCompat.Builder(
                    channel.channelId,
                    NotificationManagerCompat.IMPORTANCE_DEFAULT
                )
                    .setName(application.getString(channel.title))
                    .setDescription(application.getString(channel.description))
                    .setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT)
                    .setLightsEnabled(false)
                    .setVibrationEnabled(false)
                    .build()
                manager.createNotificationChannel(notificationChannel)
            }
        }
    }

    fun enableOrDisablePushNotifications(enable: Boolean, appModel: AppModel, scope: CoroutineScope = GlobalScope) {
        AppLogger.logger.e(if (enable) "Enable FCM" else "Disable FCM")

        // The preference is saved before the token request, so it is kept even if the token cannot
        // be fetched.
        AppPreferences.setEnablePushNotifications(enable)
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (enable) {
                unsubscribeAndSubscribeToTopic(appModel)
            } else {
                unsubscribeFromTopics(appModel) {
                    AppLogger.logger.i("Unsubscribe from topics successful")
                }
            }
            if (!task.isSuccessful) {
                AppLogger.logger.e("Error getting FCM token")
                return@addOnCompleteListener
            }

            val token = task.result
            AppLogger.logger.e("Received FCM token")

            if (token != null) {
                // The backend call runs in the given scope, which defaults to GlobalScope and is
                // therefore not cancelled with any screen.
                scope.launch {
                    if (enable) {
                        AppLogger.logger.e("Enabling FCM")

                        // Any default language other than Dutch, compared case-insensitively, is
                        // sent as "en". For example, "de" becomes "en" and "NL" becomes "nl".
                        appModel.pushNotificationsModel.subscribeToPushNotifications(
                            PushNotificationsRequest(
                                token,
                                if (!Locale.getDefault().language.equals("nl", true)) "en" else "nl",
                                OperatingSystem.Android
                            )
                        )
                    } else {
                        AppLogger.logger.e("Disabling FCM")

                        appModel.pushNotificationsModel.unsubscribeFromPushNotifications(token)
                    }
                }
            }
        }

        // This runs at once and does not wait for the token listener above, so UAirship is updated
        // even if the FCM path fails.
        UAirship.shared().pushManager.setUserNotificationsEnabled(enable)
    }

    // Gives null when no token arrives within 2.5 seconds
    suspend fun getFCMToken(): String? = withTimeoutOrNull(2500) {
        // A failed task resumes with null, which is the same result as a timeout, so callers
        // cannot tell the two cases apart.
        suspendCancellableCoroutine { c ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                c.resume(if (it.isSuccessful) it.result else null)
            }
        }
    }

    private fun subscribeToTopic(appModel: AppModel, topicType: Topic) {
        // Unlike the check in enableOrDisablePushNotifications, this comparison is case-sensitive,
        // and only exactly "nl" selects Dutch.
        val topicLanguage =
            if (Locale.getDefault().language == "nl") TopicLanguage.NL else
                TopicLanguage.EN
        val topicSubscription =
            TopicSubscription(topicType, topicLanguage)
        FirebaseMessaging.getInstance().subscribeToTopic(topicSubscription.topicString)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Registering the topic only on success keeps AppModel's list limited to
                    // topics that Firebase actually holds.
                    appModel.registerTopicSubscription(topicSubscription)
                    AppLogger.logger.i("Subscribe to topic ${topicSubscription.topicString} successful")
                } else {
                    AppLogger.logger.e(task.exception, "Cannot subscribe to ${topicSubscription.topicString} topic.")
                }
            }
    }

    /**
     * Subscribing starts only after every earlier topic has finished unsubscribing. This keeps a
     * resubscription to the same topic string from racing with its own removal.
     */
    private fun unsubscribeAndSubscribeToTopic(appModel: AppModel) =
        unsubscribeFromTopics(appModel) { subscribeToTopics(appModel) }

    fun subscribeToTopics(appModel: AppModel) {
        // Only the ADHOC topic is subscribed, so the stored list will hold at most this topic from
        // this path.
        subscribeToTopic(appModel, Topic.ADHOC)
    }

    fun unsubscribeFromTopics(appModel: AppModel, success: () -> Unit) {
        val subscribedTopics = appModel.data?.appData?.subscribedTopics
        // With no stored topics, success runs at once, before this method returns.
        if (subscribedTopics == null || subscribedTopics.isEmpty()) {
            success()
            return
        }

        // Each topic is removed separately. success() runs once, after every topic has finished,
        // whether or not it unsubscribed successfully. Failed topics stay registered.
        var remaining = subscribedTopics.size
        for (subscription in subscribedTopics) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(subscription.topicString)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        appModel.deRegisterTopicSubscription(subscription)
                        AppLogger.logger.i("Unsubscribe from topic ${subscription.topicString} successful")
                    } else {
                        AppLogger.logger.e(
                            task.exception,
                            "Cannot unsubscribe from ${subscription.topicString} topic."
                        )
                    }
                    // The counter goes down once per completed task, whatever the result. For
                    // example, with three topics it goes 3 to 2 to 1 to 0, and success runs on the
                    // last completion.
                    remaining--
                    if (remaining == 0) {
                        success()
                    }
                }
        }
    }
}
