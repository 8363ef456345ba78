/*
 * Defines the data for an inline message: an optional icon, title, message or markdown
 * alternative, link and close button, along with a visual style and an analytics payload. The
 * style can be resolved from a level string through InlineMessageToken, and the analytics default
 * reports a banner view.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.InlineMessageToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * When no analytics value is passed, the default is computed from the title given in the same
 * call. It uses the title's string as the variant and declares one available variant.
 */
data class InlineMessageDefinition<Event: AbstractEvent>(
    val icon: Image? = null,
    val title: AttributedText? = null,
    val message: AttributedText? = null,
    val alternativeMessage: MarkdownTextDefinition? = null,
    val linkDefinition: LinkDefinition<Event>? = null,
    val closeButtonProperties: IconButtonDefinition<Event>? = null,
    val style: Style? = null,
    val analytics: Analytics? = Analytics(title?.string.orEmpty(), 1, ComponentType.BANNER),
) : ComponentDefinition<ActionCardDefinition.Style>() {
    data class Style(
        val borderColor: SharedColor,
        val borderSize: Int,
        val radius: Radius,
        val backgroundColor: SharedColor,
        val verticalTitleMessageSpacing: Int? = null,
        val iconTrailingSpacing: Int,
        val iconColor: SharedColor,
        val iconSize: Int,
        val padding: Padding,
        val textColor: SharedColor,
        val linkStyle: LinkDefinition.Style,
        val closeButtonStyle: IconButtonDefinition.Style,
    )

    /**
     * Uses no instance state. It returns the token's style for the level, or null when no token is
     * created for it.
     */
    fun getInlineMessageStyle(level: String): Style? {
        return InlineMessageToken.Companion.create(level)?.style
    }

    data class Analytics(val onView : ViewComponent) {
        /**
         * Wraps the three values into a single ViewComponent, so callers can build the analytics
         * without constructing that event themselves.
         */
        constructor(
            variant: String,
            componentAvailableVariants: Int,
            componentType: ComponentType,
        ) : this(
            onView = ViewComponent(
                componentVariant = variant,
                componentType = componentType,
                componentAvailableVariants = componentAvailableVariants
            )
        )
    }
}
