package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/**
 * Preview samples for the next-best-action banner. All three share icon, title, button text and
 * close button and differ only in summary length, so the layout can be compared as the text wraps
 * over more lines.
 */
class NbaBannerDefinitionPreview : PreviewProvider<NbaBannerDefinition<VoidEvent>>() {

    /**
     * Every sample has an empty badge list and uses VoidEvent for action, close and view, so
     * nothing is dispatched when the preview is tapped or shown.
     */
    override val previews: List<Preview<NbaBannerDefinition<VoidEvent>>> get() = listOf(
        Preview(
            name = "With Close Button",
            properties = NbaBannerDefinition(
                icon = Images.MAN_WITH_PHONE,
                title = "Vul je gegevens aan",
                summary = "Gebruik je stroom slim. Combineer je zonnepanelen met een hybride warmtepomp.",
                actionButtonText = "Check je besparing",
                badges = emptyList(),
                closeButtonProperties = IconButtonDefinition(icon = Images.CLOSE, onClick = null),
                onAction = VoidEvent,
                onClose = VoidEvent,
                onView = VoidEvent,
            ),
        ),
        Preview(
            name = "Shorter",
            properties = NbaBannerDefinition(
                icon = Images.MAN_WITH_PHONE,
                title = "Vul je gegevens aan",
                summary = "Gebruik je stroom slim. Combineer je zonnepanelen met een hybride.",
                actionButtonText = "Check je besparing",
                badges = emptyList(),
                closeButtonProperties = IconButtonDefinition(icon = Images.CLOSE, onClick = null),
                onAction = VoidEvent,
                onClose = VoidEvent,
                onView = VoidEvent,
            ),
        ),
        Preview(
            name = "Longer",
            properties = NbaBannerDefinition(
                icon = Images.MAN_WITH_PHONE,
                title = "Vul je gegevens aan",
                summary = "Gebruik je stroom slim. Combineer je zonnepanelen met een hybride warmtepomp " +
                    "warmtepomp warmtepomp warmtepomp.",
                actionButtonText = "Check je besparing",
                badges = emptyList(),
                closeButtonProperties = IconButtonDefinition(icon = Images.CLOSE, onClick = null),
                onAction = VoidEvent,
                onClose = VoidEvent,
                onView = VoidEvent,
            ),
        ),
    )
}
