/*
 * Describes an icon button as immutable data: an icon, optional text, a label, events for press,
 * release and click, a component state, a visual style and analytics. The secondary constructors
 * take the button id and the analytics name from the icon's name. The nested Style groups the
 * colors, sizes, spacing and text styles, and derives padding from the tap area and icon sizes.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * The default componentId is built from ICON_BUTTON_ID and id when the object is created, so
 * copying with a new id keeps the old componentId unless componentId is also passed.
 */
data class IconButtonDefinition<out Event : AbstractEvent>(
    val id: String,
    val icon: Image,
    val text: String? = null,
    val label: String = "",
    val onPress: Event? = null,
    val onRelease: Event? = null,
    val onClick: Event? = null,
    val state: ComponentState = ComponentState.ACTIVE,
    val style: Style = IconButtonToken.DEFAULT.style,
    val analytics: ButtonDefinition.Analytics = ButtonDefinition.Analytics(icon.name),
    override val componentId: String = ComponentDefinition.createComponentId(ICON_BUTTON_ID, id)
) : ComponentDefinition<IconButtonDefinition.Style>() {
    // Uses the icon's name as id and analytics name
    constructor(
        icon: Image,
        text: String? = null,
        label: String = "",
        state: ComponentState = ComponentState.ACTIVE,
        onPress: Event? = null,
        onRelease: Event? = null,
        onClick: Event? = null,
        style: Style = IconButtonToken.DEFAULT.style
    ) : this(icon.name, icon, text, label, onPress, onRelease, onClick, state, style, ButtonDefinition.Analytics(icon.name))

    /**
     * Takes label before text in positional order, the reverse of the constructor above, and also
     * accepts custom analytics while still using the icon's name as id.
     */
    constructor(
        icon: Image,
        label: String = "",
        text: String? = null,
        state: ComponentState = ComponentState.ACTIVE,
        onPress: Event? = null,
        onRelease: Event? = null,
        onClick: Event? = null,
        style: Style = IconButtonToken.DEFAULT.style,
        analytics: ButtonDefinition.Analytics = ButtonDefinition.Analytics(icon.name)
    ) : this(icon.name, icon, text, label, onPress, onRelease, onClick, state, style, analytics)

    /**
     * Inherits the ComponentStyle contract, and a null imageColor is allowed by the primary
     * constructor.
     */
    data class Style(
        val backgroundColor: StateColor,
        val foregroundColor: StateColor,
        val imageColor: StateColor?,
        val borderStyle: Border.State,
        val iconSize: Dimension,
        val buttonSize: Dimension,
        val tapAreaSize: Dimension,
        val elevation: ElevationStyle,
        val backgroundShape: BackgroundShape?,
        val verticalSpacing: Int,
        val normalTextStyle: Text.Style,
        val selectedTextStyle: Text.Style,
    ) : ComponentStyle {

        // Image color defaults to the foreground color
        constructor(
            backgroundColor: StateColor,
            foregroundColor: StateColor,
            borderStyle: Border.State,
            iconSize: Dimension,
            buttonSize: Dimension,
            tapAreaSize: Dimension,
            elevation: ElevationStyle,
            backgroundShape: BackgroundShape?,
            verticalSpacing: Int,
            normalTextStyle: Text.Style,
            selectedTextStyle: Text.Style,
        ) : this(
            backgroundColor, foregroundColor, foregroundColor, borderStyle, iconSize,
            buttonSize, tapAreaSize, elevation, backgroundShape, verticalSpacing, normalTextStyle, selectedTextStyle
        )

        // Padding each side of the icon inside the tap area, for example (48 - 24) / 2 = 12; it
        // goes negative if the icon is wider than the tap area.
        fun getIncludedHorizontalPadding() = (tapAreaSize.width - iconSize.width) / 2

        // Same as the horizontal padding but from the heights.
        fun getIncludedVerticalPadding() = (tapAreaSize.height - iconSize.height) / 2

        // LEFT_POINTER is the only shape, and a null backgroundShape is allowed alongside it.
        enum class BackgroundShape {
            LEFT_POINTER
        }
    }

    companion object {
        /**
         * Prefix combined with id to form the default componentId.
         */
        const val ICON_BUTTON_ID = "iconButton"
    }
}
