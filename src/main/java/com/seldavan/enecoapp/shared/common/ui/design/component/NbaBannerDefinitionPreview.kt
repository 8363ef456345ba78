package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Preview samples for the next-best-action banner. All three share image, title, link text and
 * close button and differ only in text length, so the layout can be compared as the text wraps
 * over more lines.
 */
class NbaBannerDefinitionPreview : PreviewProvider<NbaBannerDefinition<VoidEvent>>() {

    /**
     * Every sample has no background colours and uses VoidEvent for the link, the close button and
     * the served/showed events, so nothing is dispatched when the preview is tapped or shown.
     */
    override val previews: List<Preview<NbaBannerDefinition<VoidEvent>>> get() = listOf(
        Preview(
            name = "With Close Button",
            properties = NbaBannerDefinition<VoidEvent>(
                image = Images.MAN_WITH_PHONE,
                title = "Vul je gegevens aan",
                text = "Gebruik je stroom slim. Combineer je zonnepanelen met een hybride warmtepomp.",
                link = "Check je besparing",
                backgroundColors = emptyList(),
                closeButtonProperties = IconButtonDefinition(icon = Images.CLOSE, onClick = VoidEvent),
                onClick = VoidEvent,
                onServedBanner = VoidEvent,
                onShowedBanner = VoidEvent,
            ),
        ),
        Preview(
            name = "Shorter",
            properties = NbaBannerDefinition<VoidEvent>(
                image = Images.MAN_WITH_PHONE,
                title = "Vul je gegevens aan",
                text = "Gebruik je stroom slim. Combineer je zonnepanelen met een hybride.",
                link = "Check je besparing",
                backgroundColors = emptyList(),
                closeButtonProperties = IconButtonDefinition(icon = Images.CLOSE, onClick = VoidEvent),
                onClick = VoidEvent,
                onServedBanner = VoidEvent,
                onShowedBanner = VoidEvent,
            ),
        ),
        Preview(
            name = "Longer",
            properties = NbaBannerDefinition<VoidEvent>(
                image = Images.MAN_WITH_PHONE,
                title = "Vul je gegevens aan",
                text = "Gebruik je stroom slim. Combineer je zonnepanelen met een hybride warmtepomp " +
                    "warmtepomp warmtepomp warmtepomp.",
                link = "Check je besparing",
                backgroundColors = emptyList(),
                closeButtonProperties = IconButtonDefinition(icon = Images.CLOSE, onClick = VoidEvent),
                onClick = VoidEvent,
                onServedBanner = VoidEvent,
                onShowedBanner = VoidEvent,
            ),
        ),
    )
}
