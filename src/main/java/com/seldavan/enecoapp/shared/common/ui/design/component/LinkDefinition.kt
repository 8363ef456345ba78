/*
 * Describes a text link as plain data: its text, an optional icon and the side it sits on, the
 * event sent on tap, analytics data and a style token. Default arguments are evaluated in order,
 * so componentId is derived from id first and then passed into the default analytics payload along
 * with the text. provideStyle turns the token into a Style, and Style.iconSize picks the icon size
 * for the chosen side.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.SelectLink
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.LinkToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * A tappable, text-based link, with an optional leading or trailing icon.
 */
data class LinkDefinition<out Event : AbstractEvent>(
    val id: String? = null,
    override val componentId: String = ComponentDefinition.createComponentId("link", id),
    val text: String,
    val icon: Image? = null,
    val onClick: Event? = null,
    val iconAlignment: IconAlignment = IconAlignment.LEFT,
    val analytics: Analytics? = Analytics(text, text, ComponentType.BUTTON, componentId),
    val token: LinkToken = LinkToken.MEDIUM_EMPHASIS_SMALL,
) : ComponentDefinition<LinkDefinition.Style>() {
    /**
     * Only the token is read here, so the token alone decides which style the provider returns.
     */
    override fun provideStyle(appStyle: Styling) =
        appStyle.componentStyleProvider.linkStyleProvider.linkStyle(token)

    /**
     * Styling values for a link; the right icon size falls back to the left one.
     */
    data class Style(
        val textStyle: Text.Style,
        val iconLeftSize: Dimension? = null,
        val iconRightSize: Dimension? = iconLeftSize,
        val iconTint: SharedColor? = null,
        val iconSpacingHorizontal: Int? = null,
    ) : ComponentStyle {
        // If only iconLeftSize is given, RIGHT gets the same value through the constructor
        // default. The when has no else branch, so a new IconAlignment constant will not compile
        // until it is handled here.
        fun iconSize(properties: IconAlignment): Dimension? {
            return when (properties) {
                IconAlignment.LEFT -> iconLeftSize
                IconAlignment.RIGHT -> iconRightSize
            }
        }
    }
    data class Analytics(val onClick: SelectLink) {
        /**
         * Wraps loose values into a SelectLink, passing componentId on as its identifier;
         * navigationGoal stays null unless a value is given.
         */
        constructor(
            variant: String,
            selectedContent: String,
            componentType: ComponentType,
            componentId: String,
            navigationGoal: String? = null
        ) : this(
            SelectLink(
                componentVariant = variant,
                componentType = componentType,
                selectedContent = selectedContent,
                navigationGoal = navigationGoal,
                identifier = componentId
            )
        )
    }
    enum class IconAlignment(val position: String) {
        LEFT("left"),
        RIGHT("right")
    }

    companion object {
        const val LINK_ID = "link"
    }
}
