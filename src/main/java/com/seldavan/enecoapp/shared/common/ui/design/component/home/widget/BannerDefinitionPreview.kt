/*
 * Supplies sample definitions for previewing the home banner widget in three states: a filled
 * banner with close button, image, text and chevron link, a loading placeholder, and an error card
 * built from an inline message. Each sample has its own id, so the three states stay distinct when
 * shown side by side. The error title is a fixed string styled with BODY_M_STRONG, while its
 * message is the localized no-data text styled with BODY_S_DEFAULT.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.home.widget

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.noData
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.InlineMessageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Preview
import com.seldavan.enecoapp.shared.common.ui.design.component.PreviewProvider
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Declared as a provider for widget definitions whose event type is VoidEvent or a subtype, so the
 * banner, loading and error samples fit in one list.
 */
class BannerDefinitionPreview : PreviewProvider<WidgetDefinition<out VoidEvent>>() {
    /**
     * A getter rather than a stored list, so every read builds new definitions; elements are fixed
     * to VoidEvent, which the out-projected type parameter accepts.
     */
    override val previews: List<Preview<WidgetDefinition<VoidEvent>>>
        get() = listOf(

            Preview(
                "Default",
                BannerDefinition(
                    id = "banner-default",
                    closeButtonProperties = IconButtonDefinition(Images.CLOSE),
                    image = Images.BLUEGREY_TOSTI,
                    text = "We use this state to notify about a feature that is not available yet (e.g. product needs instalation)",
                    link = LinkDefinition(
                        icon = Images.CHEVRON_RIGHT_24,
                        text = "Action",
                    )
                )
            ),
            Preview(
                "Loading",
                WidgetDefinition.Loading(
                    id = "banner-loading"
                )
            ),
            Preview(
                "Error",
                WidgetDefinition.Error(id = "banner-error",
                    BaseWidgetDefinition.Error(
                        inlineMessageProperties = InlineMessageDefinition(
                            Images.INLINE_MESSAGE_ERROR_ICON,
                            title = "Oeps, er is iets fout gegaan met thermostat feature. ".attributed(FontToken.BODY_M_STRONG),
                            message = Localization.home.usage.carousel.noData().attributed(FontToken.BODY_S_DEFAULT),
                            linkDefinition = LinkDefinition(text = "Action")
                        )
                    )
                )
            )
        )
}
