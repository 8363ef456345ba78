/*
 * Keeps the agent state in memory only; it starts as Enabled(false) until something assigns a new
 * value.
 */
package com.dynatrace.agent.storage.memory

import com.dynatrace.agent.communication.api.AgentState

class DynamicConfigDataSourceImpl : DynamicConfigDataSource {

    override var agentState: AgentState = AgentState.Enabled(false)
}
