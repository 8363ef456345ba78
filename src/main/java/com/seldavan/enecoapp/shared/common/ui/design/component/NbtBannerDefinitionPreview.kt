/*
 * Supplies one default banner sample for previews. Both the link and the close button get a null
 * onClick.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

class NbtBannerDefinitionPreview : PreviewProvider<NbtBannerDefinition<VoidEvent>>() {
    /**
     * Reuses the simple badge sample and the companion link builder, so the preview link has the
     * same chevron icon as other banners.
     */
    override val previews: List<Preview<NbtBannerDefinition<VoidEvent>>> get() = listOf(
        Preview(
            name = "Default",
            properties = NbtBannerDefinition(
                cardProperties = CardDefinition(),
                badge = BadgeDefinitionPreview().simple,
                title = "Nog meer energie besparen met jouw zonnepanelen?",
                body = "Elektrische apparaten gebruiken vaal ppl energie als je het apparaat niet gebruikt of het 'uit' lijkt te zijn.",
                link = NbtBannerDefinition.link(text = "Lees meer", onClick = null),
                closeButtonProperties = IconButtonDefinition(icon = Images.CLOSE, onClick = null),
            ),
        ),
    )
}
