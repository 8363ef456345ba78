/*
 * Describes a button for the shared design system and derives its click analytics from the same
 * inputs. The primary constructor fills `componentId` from `buttonId`, then builds `analytics`
 * from that id and from the text, or the icon name when there is no text. `provideStyle` turns
 * `token` into a `Style` through the app styling. The deprecated constructors map older loading
 * and enabled flags onto `ComponentState`. `Preview` supplies a sample, and `BUTTON_ID` is the
 * shared id base.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.analytics.event.AnalyticsEvent
import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.analytics.event.ViewComponent
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.Styling
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Describes a button: its content, state, events, analytics and the token that selects its style.
 */
data class ButtonDefinition<out E : AbstractEvent>(
    val buttonId: String? = null,
    val text: String? = null,
    val icon: Image? = null,
    val state: ComponentState = ComponentState.ACTIVE,

    val onPress: E? = null,
    val onRelease: E? = null,
    val onClick: E? = null,

    override val componentId: String = createComponentId(BUTTON_ID, buttonId),
    val analytics: Analytics = Analytics(
        selectedContent = text ?: icon?.name.orEmpty(),
        componentId = componentId,
    ),
    val token: ButtonToken = ButtonToken.PRIMARY_BIG
) : ComponentDefinition<ButtonDefinition.Style>() {

    /**
     * Style is not stored on the definition; each call asks the app's button style provider for
     * `token`, so the same definition restyles when `Styling` changes. Without an explicit token
     * it looks up `PRIMARY_BIG`.
     */
    override fun provideStyle(appStyle: Styling): Style = appStyle.componentStyleProvider.buttonStyleProvider.buttonStyle(token)

    /**
     * The colors are `StateColor`, so each can differ with the button's state. Through this
     * primary constructor `imageColor` may be null. `iconSize` and `iconSpacing` default to an
     * empty `Dimension` and 0.
     */
    data class Style(
        val backgroundColor: StateColor,
        val foregroundColor: StateColor,
        val imageColor: StateColor?,
        val borderStyle: Border.State,
        val padding: Padding,
        val iconSize: Dimension = Dimension(),
        val iconSpacing: Int = 0,

        val textFont: Text.Font,
        val elevation: ElevationStyle,
    ) : ComponentStyle {
        // The image color follows the foreground color.
        constructor(
            backgroundColor: StateColor,
            foregroundColor: StateColor,
            borderStyle: Border.State,
            padding: Padding,
            iconSize: Dimension = Dimension(),
            iconSpacing: Int = 0,
            textFont: Text.Font,
            elevation: ElevationStyle,
        ) : this(
            backgroundColor = backgroundColor,
            foregroundColor = foregroundColor,
            imageColor = foregroundColor,
            borderStyle = borderStyle,
            padding = padding,
            iconSize = iconSize,
            iconSpacing = iconSpacing,
            textFont = textFont,
            elevation = elevation,
        )
    }

    // region LEGACY CODE REMOVE SOON
    @Deprecated("use utils.copy, definition now contains state")
    constructor(
        buttonId: String? = null,
        text: String? = null,
        icon: Image? = null,

        state: ComponentState = ComponentState.ACTIVE,

        onPress: E? = null,
        onRelease: E? = null,
        onClick: E? = null
    ) : this(
        buttonId = buttonId,
        text = text,
        icon = icon,
        state = state,

        onPress = onPress,
        onRelease = onRelease,
        onClick = onClick,

        analytics = Analytics(
            selectedContent = text ?: icon?.name.orEmpty(),
            componentId = createComponentId(BUTTON_ID, buttonId)
        )
    )

    /**
     * The two flags collapse into one state, and loading wins over enabled. For example,
     * `isLoading=true, isEnabled=false` gives LOADING, `false, false` gives DISABLED, and `false,
     * true` gives ACTIVE. The analytics id is built from `buttonId`.
     */
    @Deprecated("use provided analytics")
    constructor(
        buttonId: String? = null,
        text: String? = null,
        icon: Image? = null,

        isLoading: Boolean = false,
        isEnabled: Boolean = true,

        onPress: E? = null,
        onRelease: E? = null,
        onClick: E? = null
    ) : this(
        text = text,
        icon = icon,
        state = if (isLoading) ComponentState.LOADING else (if (isEnabled) ComponentState.ACTIVE else ComponentState.DISABLED),
        onPress = onPress,
        onRelease = onRelease,
        onClick = onClick,
        analytics = Analytics(
            selectedContent = text ?: icon?.name.orEmpty(),
            componentId = createComponentId(BUTTON_ID, buttonId)
        )
    )

    /**
     * This uses the same flag-to-state mapping as the constructor above, but a caller can pass
     * `analytics`. When it is omitted, the default is built from `text` or the icon name. For
     * example, `text = "Pay"` gives selected content "Pay", and no text with no icon gives "".
     */
    @Deprecated("this constructor should allow analytics as last parameter")
    constructor(
        buttonId: String? = null,
        text: String? = null,
        icon: Image? = null,

        isLoading: Boolean = false,
        isEnabled: Boolean = true,

        onPress: E? = null,
        onRelease: E? = null,
        onClick: E? = null,
        analytics: Analytics = Analytics(
            selectedContent = text ?: icon?.name.orEmpty(),
            componentId = createComponentId(BUTTON_ID, buttonId)
        )
    ) : this(
        text = text,
        icon = icon,
        state = if (isLoading) ComponentState.LOADING else (if (isEnabled) ComponentState.ACTIVE else ComponentState.DISABLED),
        onPress = onPress,
        onRelease = onRelease,
        onClick = onClick,
        analytics = analytics
    )
    // endregion

    data class Analytics(
        val onLoading: ViewComponent? = null,
        val onClick: AnalyticsEvent
    ) {

        // The click event is always a `SelectButton` whose identifier is `componentId`, and
        // `onLoading` stays null. When called without an id it reports `BUTTON_ID`, while the
        // primary constructor passes the definition's own `componentId`.
        constructor(selectedContent: String, componentId: String = BUTTON_ID, componentType: ComponentType = ComponentType.BUTTON, componentVariant: String? = null) : this(
            onClick = SelectButton(
                identifier = componentId,
                selectedContent = selectedContent,
                componentVariant = componentVariant,
                componentType = componentType,
            )
        )

        // Unlike the constructor above, this one has no default for `componentType`, and it also
        // forwards `navigationGoal` into the `SelectButton`.
        @Deprecated("")
        constructor(selectedContent: String, componentId: String = BUTTON_ID, componentType: ComponentType, navigationGoal: String? = null, componentVariant: String? = null) : this(
            onClick = SelectButton(
                identifier = componentId,
                selectedContent = selectedContent,
                componentVariant = componentVariant,
                componentType = componentType,
                navigationGoal = navigationGoal,
            )
        )
    }

    /**
     * Produces sample definitions with no events attached, so pressing or clicking the sample
     * dispatches nothing.
     */
    object Preview {
        /**
         * Because `text` is set, the derived analytics report "Button" as the selected content and
         * ignore the icon.
         */
        fun <E : AbstractEvent> default(): ButtonDefinition<E> = ButtonDefinition(
            text = "Button",
            icon = Image("icon"),
            state = ComponentState.ACTIVE,
            onPress = null,
            onRelease = null,
            onClick = null,
        )
    }

    /**
     * `BUTTON_ID` is the base passed to `createComponentId` and the fallback identifier for
     * `Analytics`.
     */
    companion object {
        const val BUTTON_ID = "button"
    }
}
