/*
 * Runs one communication cycle: the current state picks a step that returns a new context, whose
 * server data may clear the server id, is then stored, and drives scheduling of the next attempt.
 */
package com.dynatrace.agent.communication

import com.dynatrace.agent.communication.api.AgentState
import com.dynatrace.agent.communication.api.ServerDataUpdate
import com.dynatrace.android.agent.util.Utility
import kotlin.time.Duration

suspend fun CommunicationManagerImpl.runCommunicationCycle(initialContext: CommunicationContext) {
    // The Off branch builds its context directly: zero delay, disabled state, no configs.
    val returnedContext = when (initialContext.commState) {
        is CommunicationState.ConfigAwaiting, is CommunicationState.Inactive -> {
            obtainConfiguration()
        }

        is CommunicationState.Waiting -> {
            // Only Waiting sanitizes the data source before dispatching; PendingData dispatches
            // directly.
            dispatchableDataProvider.sanitizeDataSource()
            dispatchData()
        }

        is CommunicationState.PendingData -> {
            dispatchData()
        }

        is CommunicationState.Off -> CommunicationContext(
            Duration.ZERO,
            CommunicationState.Off,
            ServerDataUpdate(AgentState.Disabled, null, null),
        )
    }

    // a v4 config without a v3 config invalidates the current server id
    returnedContext.serverData?.config?.let {
        if (returnedContext.serverData?.configV3 == null) {
            Utility.devLog("dtxCommunication", "resetting server Id")
            serverId = null
        }
    }

    // A null serverData is passed through unchanged.
    serverDataMaintainer.updateServerData(returnedContext.serverData)

    scheduleNextCommunicationAttempt(returnedContext)
}
