/*
 * Sealed agent state: Disabled, or Enabled carrying a high-priority-only event flag.
 */
package com.dynatrace.agent.communication.api

sealed class AgentState {
    data object Disabled : AgentState()
    data class Enabled(val onlyHighPriorityEvents: Boolean) : AgentState()
}
