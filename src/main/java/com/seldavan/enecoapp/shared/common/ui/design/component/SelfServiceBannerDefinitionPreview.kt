/*
 * Supplies a sample banner with a title and subtitle, and every other field left at its default,
 * for previews.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class SelfServiceBannerDefinitionPreview : PreviewProvider<SelfServiceBannerDefinition<out VoidEvent>>() {
    /**
     * The getter builds a new list on each access rather than caching one.
     */
    override val previews: List<Preview<SelfServiceBannerDefinition<out VoidEvent>>>
        get() = listOf(
            Preview(
                name = "AFCO banner in Fixed Pricing SelfService Screen",
                properties = SelfServiceBannerDefinition<VoidEvent>(
                    title = "Je kunt nu verlengen!",
                    subtitle = "Ontvang tot €300 korting",
                )
            )
        )
}
