/*
 * Describes a named Airship event with an integer value. SimpleEvent receives the name, parameters
 * and agents, but the value stays on this class.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

data class AirshipEvent(
    override val name: String,
    val value: Int,
    val _parameters: Map<String, Any> = emptyMap(),
    override val agents: Agents = Agents.airship(),
) : SimpleEvent(name, _parameters, agents) {

    /**
     * Lets callers pass three arguments and still get Agents.airship() as the agents.
     */
    constructor(name: String, value: Int, _parameters: Map<String, Any>) :
        this(name, value, _parameters, Agents.airship())
}
