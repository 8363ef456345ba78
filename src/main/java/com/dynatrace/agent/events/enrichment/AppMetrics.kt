/*
 * Pairs nullable formatted app version metrics with a nullable bundle string.
 */
package com.dynatrace.agent.events.enrichment

internal data class AppMetrics(
    val appVersionFormatted: AppVersionMetrics?,
    val bundle: String?,
)
