/*
 * Implements the sender by forwarding each call, arguments unchanged, to the same-named top-level
 * function in the util package, so it keeps no state and adds no logic.
 */
package com.seldavan.enecoapp.shared.common.analytics

class EventSenderImpl : EventSender {
    /**
     * The names are fully qualified because an unqualified call would resolve to this member
     * itself and recurse.
     */
    override fun sendAirshipAttributes(attributes: Map<String, Any>?) = com.seldavan.enecoapp.shared.common.util.sendAirshipAttributes(attributes)

    override fun sendAirshipEvent(name: String, value: Int, properties: Map<String, Any>?) = com.seldavan.enecoapp.shared.common.util.sendAirshipEvent(name, value, properties)

    override fun sendEvent(event: String, parameters: Map<String, String>?) = com.seldavan.enecoapp.shared.common.util.sendEvent(event, parameters)

    override fun sendFirebaseEvent(event: String, parameters: Map<String, String>?) = com.seldavan.enecoapp.shared.common.util.sendFirebaseEvent(event, parameters)

    override fun sendScreenEvent(name: String) = com.seldavan.enecoapp.shared.common.util.sendScreenEvent(name)

    override fun sendAirshipEvent(name: String, properties: Map<String, Any>?) = com.seldavan.enecoapp.shared.common.util.sendAirshipEvent(name, properties)

}
