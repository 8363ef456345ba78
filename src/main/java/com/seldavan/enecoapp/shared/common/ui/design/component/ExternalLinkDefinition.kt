package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Definition for an external link.
 * @property onClick: the event to run when the link is clicked.
 */
data class ExternalLinkDefinition<Event : AbstractEvent>(
    val text: String,
    val onClick: Event
) : ComponentDefinition<ExternalLinkDefinition.Style>()
{
    /**
     * Carries only the style of the inner link, so an external link is styled through
     * LinkDefinition.Style.
     */
    data class Style(val linkStyle: LinkDefinition.Style) : ComponentStyle

    // A LinkDefinition with the external icon on the right
    val link: LinkDefinition<Event>
        get() = LinkDefinition(
            text = text,
            icon = Images.EXTERNAL,
            iconAlignment = LinkDefinition.IconAlignment.RIGHT,
            onClick = onClick
        )

    /**
     * Read from the app style on each call, so one definition follows whichever Styling it is
     * shown with.
     */
    override fun provideStyle(appStyle: Styling): Style
        = appStyle.componentStyleProvider.externalLinkStyle
}
