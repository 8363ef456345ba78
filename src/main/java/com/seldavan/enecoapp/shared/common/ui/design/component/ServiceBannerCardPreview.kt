/*
 * Supplies a single "default" preview of the service banner card with title, icon, body text and
 * link set. No click or close events are given, so both link and close button get null handlers.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class ServiceBannerCardPreview : PreviewProvider<ServiceBannerCardDefinition<out VoidEvent>>() {
    /**
     * A getter rather than a stored value, so the list is rebuilt on every read.
     */
    override val previews: List<Preview<ServiceBannerCardDefinition<VoidEvent>>>
        get() = listOf(
            Preview(
                name = "default",
                properties = ServiceBannerCardDefinition(
                    title = "Je jaarnota is beschikbaar",
                    icon = Images.EURO_24,
                    text = "Je bent nu al 1 jaar klant en dat moet gevierd worden. Er staat een speciaal kado voor je klaar.",
                    link = "Naar je jaarnota",
                ),
            ),
        )
}
