package com.dynatrace.agent.view

/**
 * Holds the id and name of an in-app view context.
 */
data class ViewContext(val id: String, val name: String)
