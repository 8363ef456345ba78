/*
 * Builds a single preview of a usage info block filled with three sample rows, each with its own
 * id, title and value text.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.usage

import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider

class UsageInfoBlockDefinitionPreview : PreviewProvider<UsageInfoBlockDefinition>() {
    /**
     * The getter rebuilds the list on each access and names every preview after items[1].title, so
     * this sample is labelled "Verbruikt"; a definition with fewer than two items would throw
     * IndexOutOfBoundsException.
     */
    override val previews: List<Preview<UsageInfoBlockDefinition>>
        get() = listOf(
            UsageInfoBlockDefinition(
                listOf(
                    UsageInfoBlockDefinition.Item(
                        id = "1",
                        title = "Maand",
                        text = "April (2023)",
                    ),
                    UsageInfoBlockDefinition.Item(
                        id = "2",
                        title = "Verbruikt",
                        text = "187 kWh",
                    ),
                    UsageInfoBlockDefinition.Item(
                        id = "3",
                        title = "Plafond",
                        text = "206 kWh",
                    ),
                ),
            ),
        ).map { Preview(it.items[1].title, it) }
}
