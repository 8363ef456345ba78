/*
 * Supplies two sample cards, one filled and one loading, to the preview system. The generic
 * builders are also called from ProductOrderCardDefinition.Loading, which takes the text from
 * properties().
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.component.list.ListDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.list.ProductListItemDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class ProductOrderCardDefinitionPreview : PreviewProvider<ProductOrderCardDefinition<VoidEvent>>() {
    override val previews: List<Preview<ProductOrderCardDefinition<VoidEvent>>>
        get() = listOf(
            Preview("Default", properties()),
            Preview("Loading", loading()),
        )

    /**
     * Shows three placeholder rows.
     */
    fun <Event : AbstractEvent> loading() = ProductOrderCardDefinition.Loading<Event>(3)

    /**
     * Entries with null data are dropped first; the unchecked list cast checks no elements, so a
     * wrong element type fails only when it is read.
     */
    @Suppress("UNCHECKED_CAST")
    fun <Event : AbstractEvent> properties() = ProductOrderCardDefinition.Default<Event>(
        "Bestelling geplaatst: 15 maart 2021",
        "Levering gepland op 17 maart",
        ListDefinitionPreview().productListProperties<Event>().items.mapNotNull { it.data } as List<ProductListItemDefinition>
    )
}
