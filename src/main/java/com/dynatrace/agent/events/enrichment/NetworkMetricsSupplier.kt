/*
 * Maps the provider's current network type to a fixed connection label and supplies it as one
 * enrichment attribute on each call.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.common.connectivity.NetworkType
import com.dynatrace.agent.metrics.NetworkMetricsProvider

class NetworkMetricsSupplier(
    private val networkMetricsProvider: NetworkMetricsProvider,
) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute> = buildList {
        val networkType = networkMetricsProvider.obtainNetworkType()
        // With no else branch, this when must cover every NetworkType value, so each branch yields
        // a non-null label.
        val connectionType = when(networkType) {
            NetworkType.WIFI -> "wifi"
            NetworkType.CELLULAR -> "cell"
            NetworkType.ETHERNET -> "wired"
            NetworkType.NONE -> "unavailable"
            NetworkType.OTHER -> "unknown"
        }

        addAttributeIfValueNotNull("network.connection.type", connectionType)
    }
}
