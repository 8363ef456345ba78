/*
 * Holds an AgentState paired with an optional ServerConfigurationV4. Only the configuration may be
 * null.
 */
package com.dynatrace.agent.communication.network.response

import com.dynatrace.agent.communication.api.AgentState
import com.dynatrace.agent.storage.preference.ServerConfigurationV4

data class ParsedResponse(
    val state: AgentState,
    val configuration: ServerConfigurationV4?,
)
