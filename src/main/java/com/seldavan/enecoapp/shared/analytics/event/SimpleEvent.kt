/*
 * Holds a named event whose parameters merge constructor values with ones added later through
 * addParameter.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

/**
 * A default implementation of [SendableEvent].
 */
open class SimpleEvent(
    override val name: String,

    private val _parameters: Map<String, Any> = emptyMap(),

    override val agents: Agents = Agents()
) : SendableEvent {

    constructor(name: String, _parameters: Map<String, Any>) : this(name, _parameters, Agents())

    private val customParameters = mutableMapOf<String, Any>()

    override fun addParameter(key: String, value: Any) {
        customParameters[key] = value
    }

    /**
     * Rebuilt on each read; on a duplicate key the added value wins, since Map plus keeps the
     * right side.
     */
    override val parameters: Map<String, Any>
        get() = _parameters + customParameters
}
