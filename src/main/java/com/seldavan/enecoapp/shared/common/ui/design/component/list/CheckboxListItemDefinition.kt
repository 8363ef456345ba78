/*
 * Models one checkbox row in a list as immutable data, plus a Style that turns the row's state
 * into a background color and a border. The row holds checked and enabled flags, an attributed
 * label, an optional event and a check icon whose default tint follows enabled. The row's
 * backgroundColor and borderStyle hand themselves to a Style, which picks a state branch in a
 * fixed order. The component id joins a fixed prefix with the row id.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.OpacityToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * The icon tint is chosen from enabled when the default is applied, so copy() keeps the existing
 * icon and its tint even when enabled changes.
 */
data class CheckboxListItemDefinition<Event : AbstractEvent>(
    override val id: String,
    val checked: Boolean,
    val enabled: Boolean,
    val icon: ImageDefinition = ImageDefinition(
        image = Images.CHECK_24,
        size = Dimension(SizeToken.X_4, SizeToken.X_4),
        tint = if (enabled) ColorToken.ICON_INVERTED.sharedColor else ColorToken.ICON_SECONDARY.sharedColor
    ),
    val label: AttributedText,
    val onCheckedChange: Event? = null,
    override val componentId: String = ComponentDefinition.createComponentId(CHECKBOX_LIST_ITEM_ID, id),
) : ListDefinition.Item() {

    // The check icon is only shown while the item is checked.
    val iconVisible: Boolean = checked

    /**
     * Takes a plain string label and styles it with the body font and primary text color; the icon
     * and componentId keep their defaults.
     */
    constructor(
        id: String,
        checked: Boolean,
        enabled: Boolean,
        label: String,
        onCheckedChange: Event? = null,
    ) : this(
        id = id,
        checked = checked,
        enabled = enabled,
        label = label.attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
        onCheckedChange = onCheckedChange,
    )

    /**
     * The state colors and borders are private, so callers read them only through the resolver
     * methods.
     */
    data class Style(
        val checkboxSize: Dimension,
        private val backgroundColor: StateColor,
        private val borderStyle: Border.State,
        val iconStyle: IconDefinition.Style,
        val radius: Radius,
        val labelSpacing: SpacingToken,
        val disabledOpacity: OpacityToken,
    ) {

        // Disabled wins over checked: a checked row that is not enabled gets the disabled color.
        fun backgroundColor(properties: CheckboxListItemDefinition<*>): SharedColor = when {
            !properties.enabled -> backgroundColor.disabled
            properties.checked -> backgroundColor.selected
            else -> backgroundColor.active
        }

        // Focus ranks below disabled but above checked, so an enabled, checked, focused row gets
        // the focused border.
        fun borderStyle(properties: CheckboxListItemDefinition<*>, isFocused: Boolean): Border.Style = when {
            !properties.enabled -> borderStyle.disabled
            isFocused -> borderStyle.focused
            properties.checked -> borderStyle.selected
            else -> borderStyle.active
        }
    }

    /**
     * Lets callers read the background for this row without reaching the private state colors.
     */
    fun backgroundColor(style: Style): SharedColor = style.backgroundColor(this)

    fun borderStyle(style: Style, isFocused: Boolean): Border.Style = style.borderStyle(this, isFocused)

    companion object {
        // Used only as the prefix passed to createComponentId for the default componentId.
        private const val CHECKBOX_LIST_ITEM_ID = "CHECKBOX_LIST_ITEM_ID"
    }
}
