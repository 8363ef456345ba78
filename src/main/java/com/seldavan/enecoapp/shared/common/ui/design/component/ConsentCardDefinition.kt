/*
 * Describes a consent card: an optional icon, a title, a message, an action button and an optional
 * close button, all sent through one generic Event type. Callers can pass TextDefinitions or plain
 * strings, and the string constructor wraps them with fixed text ids. Analytics are built by
 * default from the title, and the style is always read from the app's Styling rather than stored
 * on the card.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.message
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * With the default analytics, the variant is the title text and the card is recorded as position 1
 * of 1 available variant.
 */
data class ConsentCardDefinition<Event : AbstractEvent>(
    val icon: ImageDefinition?,
    val title: TextDefinition,
    val message: TextDefinition,
    val button: ButtonDefinition<Event>,
    val analytics: Analytics = Analytics(title.text, 1, 1),
    val closeButton: IconButtonDefinition<Event>? = null
) : ComponentDefinition<ConsentCardDefinition.Style>() {

    /**
     * Wraps the raw strings in TextDefinitions with ids "title" and "message". Its default
     * analytics reads the plain title string, which gives the same variant as the primary
     * constructor's title.text.
     */
    constructor(
        icon: ImageDefinition?,
        title: String,
        message: String,
        button: ButtonDefinition<Event>,
        analytics: Analytics = Analytics(title, 1, 1),
        closeButton: IconButtonDefinition<Event>? = null
    ) : this(
        icon = icon,
        title = TextDefinition(title, textId = "title"),
        button = button,
        message = TextDefinition(message, textId = "message"),
        analytics = analytics,
        closeButton = closeButton
    )

    /**
     * Styles the card container, title, message, button and close button, and sets the spacing
     * below the title and below the message.
     */
    data class Style(
        val card: CardDefinition.Style,
        val titleStyle: Text.Style,
        val messageStyle: Text.Style,
        val buttonStyle: ButtonDefinition.Style,
        val closeButtonStyle: IconButtonDefinition.Style,
        val titleBottomPadding: SpacingToken,
        val messageBottomPadding: SpacingToken
    ) : ComponentStyle

    /**
     * Ignores instance data, so every consent card gets the single consentCardStyle from the app's
     * component style provider.
     */
    override fun provideStyle(appStyle: Styling): Style {
        return appStyle.componentStyleProvider.consentCardStyle
    }

    /**
     * onLoading is a var, so the view event can be replaced after the card is built.
     */
    data class Analytics(
        var onLoading: ViewComponent,
    ) {
        /**
         * Maps content to componentVariant, position to componentPosition and totalCardVariants to
         * componentAvailableVariants, and always sets ComponentType.CONSENT. The two counts are
         * null if not given.
         */
        constructor(content: String, position: Int? = null, totalCardVariants: Int? = null)
            : this(
            onLoading = ViewComponent(
                componentVariant = content,
                componentType = ComponentType.CONSENT,
                componentAvailableVariants = totalCardVariants,
                componentPosition = position
            )
        )
    }

    /**
     * Factory for the standard localized consent card.
     */
    object Builder {

        /**
         * Uses the brand-tinted notification icon and the localized title, message and button
         * text, with onButtonClick as the button's event. It sets no close button and keeps the
         * default analytics.
         */
        fun <Event : AbstractEvent> default(onButtonClick: Event) = ConsentCardDefinition(
            icon = ImageDefinition(
                Images.NOTIFICATION_24,
                tint = ColorToken.ICON_BRAND.sharedColor
            ),
            title = Localization.consent.card.default.title(),
            message = Localization.consent.card.default.message(),
            button = ButtonDefinition(
                text = Localization.consent.card.default.button.title(),
                onClick = onButtonClick
            )
        )
    }
}
