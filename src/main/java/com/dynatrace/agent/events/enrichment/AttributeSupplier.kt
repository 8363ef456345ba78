/*
 * A functional interface, so a lambda can supply a list of enrichment attributes.
 */
package com.dynatrace.agent.events.enrichment

internal fun interface AttributeSupplier {
    fun supply(): List<EnrichmentAttribute>
}
