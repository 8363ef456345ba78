/*
 * Callback for server configuration: v4 updates arrive with the agent state; v3 updates arrive
 * separately and may be null.
 */
package com.dynatrace.agent.communication.api

import com.dynatrace.agent.storage.preference.ServerConfigurationV4
import com.dynatrace.android.agent.conf.ServerConfiguration

interface ServerDataListener {
    suspend fun onConfigurationUpdate(agentState: AgentState, configurationV4: ServerConfigurationV4)

    suspend fun onConfigurationV3Update(configurationV3: ServerConfiguration?)
}
