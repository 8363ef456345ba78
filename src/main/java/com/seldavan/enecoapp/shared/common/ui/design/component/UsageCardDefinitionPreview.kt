/*
 * Supplies three sample usage cards, each with a short title, a circle number, the weather
 * icon-text sample and no click event.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class UsageCardDefinitionPreview : PreviewProvider<UsageCardDefinition<VoidEvent>>() {
    val properties: List<UsageCardDefinition<VoidEvent>> = listOf(
        UsageCardDefinition("Ma", "8", IconTextPreview().weather, null),
        UsageCardDefinition("Di", "4", IconTextPreview().weather, null),
        UsageCardDefinition("Wo", "2", IconTextPreview().weather, null)
    )

    /**
     * Rebuilt on each access, and each preview is labelled with its card's title.
     */
    override val previews: List<Preview<UsageCardDefinition<VoidEvent>>> get() {
        return properties.map { Preview(it.title, it) }
    }
}
