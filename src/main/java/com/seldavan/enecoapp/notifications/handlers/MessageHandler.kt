package com.seldavan.enecoapp.notifications.handlers

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

/**
 * Builds and shows the notification of one push message.
 */
interface MessageHandler {

    fun createNotification()

    companion object {
        private const val TOPICS_PREFIX = "/topics/"

        /**
         * Topic messages get the topic handler; other messages are picked by their "type". A type
         * the app does not handle itself gets a handler that shows nothing, leaving the message to
         * Airship.
         */
        fun createMessageHandler(context: Context, remoteMessage: RemoteMessage): MessageHandler {
            if (remoteMessage.from?.startsWith(TOPICS_PREFIX) == true) {
                return TopicMessageHandler(context, remoteMessage)
            }
            return when (MessageTypes.fromCode(remoteMessage.data["type"])) {
                MessageTypes.CYNEVIA_AVAILABLE -> CyneViaMessageHandler(context, remoteMessage)
                MessageTypes.SMART_HEATING -> TeldaDorMessageHandler(context, remoteMessage)
                MessageTypes.SAVINGS_TRIGGER -> SavingsTriggerMessageHandler(context, remoteMessage)
                MessageTypes.MITANEX_LANDINGPAGE -> MitaNexMessageHandler(context, remoteMessage)
                null -> object : MessageHandler {
                    override fun createNotification() {}
                }
            }
        }
    }
}
