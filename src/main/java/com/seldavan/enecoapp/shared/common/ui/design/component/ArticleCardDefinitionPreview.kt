/*
 * Supplies one named "Default" preview of an article card with an empty CardDefinition, a sales
 * banner image and a fixed Dutch label.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class ArticleCardDefinitionPreview : PreviewProvider<ArticleCardDefinition<VoidEvent>>() {

    /**
     * Generic in the event type, so the sample can be built for any AbstractEvent subtype; the
     * preview list uses VoidEvent.
     */
    fun <Event : AbstractEvent> default() = ArticleCardDefinition<Event>(
        card = CardDefinition(),
        image = Images.BANNER_SALES_ISOLATIE_1,
        label = "Meer manieren om te besparen op energie",
    )

    override val previews: List<Preview<ArticleCardDefinition<VoidEvent>>>
        get() = listOf(
            Preview("Default", default<VoidEvent>()),
        )

}
