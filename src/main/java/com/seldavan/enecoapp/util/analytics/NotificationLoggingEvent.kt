/*
 * Serializable record of a notification logging event, with a name, a message type and string
 * parameters, so it can ride in an Intent extra and be turned into a Bundle.
 */
package com.seldavan.enecoapp.util.analytics

import android.os.Bundle
import java.io.Serializable

data class NotificationLoggingEvent(
    val eventName: String,
    val type: String,
    val params: Map<String, String> = emptyMap(),
) : Serializable {

    companion object {
        const val INTENT_NAME = "notificationOpenEvent"
        private const val serialVersionUID = 10L

        fun messageReceived(
            type: String,
            params: Map<String, String> = emptyMap(),
        ) = NotificationLoggingEvent("push_message_receive", type, params)
    }

    /**
     * Built anew on each read: message_type is set from type first and each param is then added
     * under its own key, so a param named message_type overwrites it.
     */
    val bundle: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("message_type", type)
            for (entry in params.entries) {
                bundle.putString(entry.key, entry.value)
            }
            return bundle
        }
}
