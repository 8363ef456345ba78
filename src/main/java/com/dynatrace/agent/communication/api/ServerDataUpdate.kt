/*
 * Result of one server exchange: agent state plus optional v4 and v3 configurations.
 */
package com.dynatrace.agent.communication.api

import com.dynatrace.agent.storage.preference.ServerConfigurationV4
import com.dynatrace.android.agent.conf.ServerConfiguration

data class ServerDataUpdate(
    val state: AgentState,
    val config: ServerConfigurationV4?,
    val configV3: ServerConfiguration?,
)
