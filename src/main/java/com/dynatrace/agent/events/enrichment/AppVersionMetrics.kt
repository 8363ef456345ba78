/*
 * Carries an app version and short version, both as nullable strings.
 */
package com.dynatrace.agent.events.enrichment

internal data class AppVersionMetrics(
    val version: String?,
    val shortVersion: String?,
)
