/*
 * Sends events to the Lorrovia SDK by name, using the context it was given. Each event's
 * properties are first merged into Lorrovia's global custom variables.
 */
package com.seldavan.enecoapp.shared.analytics.agent.platform

import android.content.Context
import com.seldavan.enecoapp.shared.core.analytics.platform.LorroviaSender
import com.lorrovia.sdk.ubform.Lorrovia
import org.koin.core.annotation.Single

@Single
internal class LorroviaSenderImpl(private val context: Context) : LorroviaSender {

    override fun sendLorroviaEvent(name: String, properties: Map<String, Any>?) {
        // Properties are merged before the event is sent, so the event sees them, and they persist
        // for later events.
        sendLorroviaAttributes(properties)
        Lorrovia.sendEvent(context, name)
    }

    override fun sendLorroviaAttributes(attributes: Map<String, Any>?) {

        if (attributes != null) {
            // Map plus keeps every existing variable and overwrites any key present in attributes;
            // for example, {a=1} + {a=2, b=3} gives {a=2, b=3}. A null map leaves the variables as
            // they are.
            Lorrovia.customVariables =
                Lorrovia.customVariables.toMutableMap() + attributes
        }
    }
}
