/*
 * Sends analytics data to Airship. It writes channel attributes in one batch, builds and tracks
 * custom events with typed properties, and tracks screen views. Values are matched by their
 * runtime type, and any value of a type Airship is not given here, including null, is skipped and
 * reported through the logger tagged "AirshipSender". The two maps accept different types: Date
 * and Float are accepted only as attributes, and Boolean and JsonSerializable only as event
 * properties.
 */
package com.seldavan.enecoapp.shared.analytics.agent.platform

import com.seldavan.enecoapp.shared.analytics.SendEventLogger
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import com.urbanairship.json.JsonSerializable
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import java.util.Date

@Single
internal class AirshipSenderImpl : AirshipSender, KoinComponent {

    private val logger: SendEventLogger by inject { parametersOf("AirshipSender") }

    override fun sendAirshipAttributes(attributes: Map<String, Any?>?) {
        val editor = UAirship.shared().channel.editAttributes()
        // A null map adds nothing but still reaches apply. An Int value, for example, goes to the
        // Int overload of setAttribute, while a Boolean falls into the else branch and is not
        // written.
        attributes?.forEach { entry ->
            when (entry.value) {
                is String -> editor.setAttribute(entry.key, entry.value as String)
                is Int -> editor.setAttribute(entry.key, entry.value as Int)
                is Date -> editor.setAttribute(entry.key, entry.value as Date)
                is Double -> editor.setAttribute(entry.key, entry.value as Double)
                is Float -> editor.setAttribute(entry.key, entry.value as Float)
                is Long -> editor.setAttribute(entry.key, entry.value as Long)
                else -> logger.e(message = "Unsupported type for AirshipProperty")
            }
        }
        // Commits every edit collected above in one batch; an entry rejected in the loop does not
        // stop the others from being written.
        editor.apply()
    }

    override fun sendAirshipEvent(name: String, eventValue: Int, properties: Map<String, Any?>?) {
        val pendingCustomEvent = CustomEvent.newBuilder(name)
        pendingCustomEvent.setEventValue(eventValue)
        // The when uses a smart-cast local, so each branch calls the matching addProperty overload
        // without a cast; a Float or Date property is logged and left off the event.
        properties?.forEach { entry ->
            when (val property = entry.value) {
                is Boolean -> pendingCustomEvent.addProperty(entry.key, property)
                is String -> pendingCustomEvent.addProperty(entry.key, property)
                is Int -> pendingCustomEvent.addProperty(entry.key, property)
                is Long -> pendingCustomEvent.addProperty(entry.key, property)
                is Double -> pendingCustomEvent.addProperty(entry.key, property)
                is JsonSerializable -> pendingCustomEvent.addProperty(entry.key, property)
                else -> logger.e(message = "Unsupported type for AirshipProperty")
            }
        }
        // The event is built and tracked only after every property has been handled, so each call
        // produces exactly one tracked event.
        pendingCustomEvent.build().track()
    }

    // SCREENS

    override fun sendAirshipScreen(name: String) {
        UAirship.shared().analytics.trackScreen(name)
    }
}
