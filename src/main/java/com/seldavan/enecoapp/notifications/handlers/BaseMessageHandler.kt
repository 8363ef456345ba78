package com.seldavan.enecoapp.notifications.handlers

import android.content.Context
import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.SimpleEvent
import com.seldavan.enecoapp.util.analytics.NotificationLoggingEvent
import com.google.firebase.messaging.RemoteMessage
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Shared part of the app's push handlers: the message type and the analytics of a received
 * message.
 */
abstract class BaseMessageHandler(context: Context) : MessageHandler, KoinComponent {

    private val sendEventUseCase: SendEventUseCase by inject()

    /**
     * The "type" of the message data, or an empty string when the message has none.
     */
    fun getMessageType(remoteMessage: RemoteMessage): String = remoteMessage.data["type"] ?: ""

    fun logEvent(event: NotificationLoggingEvent) {
        sendEventUseCase.execute(SimpleEvent(event.eventName, mapOf<String, Any>("message_type" to event.type) + event.params))
    }
}
