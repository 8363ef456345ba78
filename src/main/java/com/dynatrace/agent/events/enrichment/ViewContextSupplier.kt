/*
 * Exposes a ViewContext's id and name as the view.id and view.name enrichment attributes, in that
 * order.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.view.ViewContext

internal class ViewContextSupplier(private val viewContext: ViewContext) : AttributeSupplier {

    override fun supply(): List<EnrichmentAttribute> = buildList {
        addAttribute("view.id", viewContext.id)
        addAttribute("view.name", viewContext.name)
    }
}
