/*
 * Receives Firebase Cloud Messaging callbacks for the app. Each incoming message is logged by id,
 * turned into a notification by the handler MessageHandler creates for it, and then passed
 * synchronously to Airship. A new token is logged and, only when push notifications are enabled in
 * AppPreferences, push is re-enabled through NotificationUtil with the AppModel and the token is
 * handed to Airship.
 */
package com.seldavan.enecoapp.notifications

import logging.AppLogger
import com.seldavan.enecoapp.common.persistence.cache.sharedprefs.AppPreferences
import com.seldavan.enecoapp.notifications.handlers.MessageHandler
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import org.koin.android.ext.android.inject

class SeldavanFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Koin's inject resolves this lazily, so it is only looked up when onNewToken first uses it.
     */
    private val appModel: AppModel by inject()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        AppLogger.i("message received " + remoteMessage.messageId)

        MessageHandler.createMessageHandler(this, remoteMessage).createNotification()

        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        AppLogger.i("Received new FCM token")

        if(AppPreferences.isPushNotificationEnabled()){
            NotificationUtil.enableOrDisablePushNotifications(true, appModel)
            AirshipFirebaseIntegration.processNewToken(applicationContext, token)
        }
    }
}
