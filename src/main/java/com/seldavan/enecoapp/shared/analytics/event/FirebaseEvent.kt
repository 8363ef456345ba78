/*
 * A generic named event whose parameters are the constructor map merged with pairs added later
 * through addParameter.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

class FirebaseEvent(
    override val name: String,
    private val _parameters: Map<String, Any> = mapOf(),
    override val agents: Agents = Agents.analytics()
) : SendableEvent {

    constructor(name: String, parameters: Map<String, Any>) : this(name, parameters, Agents.analytics())

    private val customParameters = mutableMapOf<String, Any>()

    override fun addParameter(key: String, value: Any) {
        customParameters[key] = value
    }

    /**
     * Rebuilt on each read, and added pairs override constructor pairs that share a key.
     */
    override val parameters
        get() = _parameters + customParameters
}
