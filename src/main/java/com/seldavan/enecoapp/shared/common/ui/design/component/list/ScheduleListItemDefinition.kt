package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.style.Radius
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SizeToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.util.StateColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * Definition class for a [ScheduleListItem].
 * @param id The unique identifier of the component.
 * @param checked The checked state of the [ScheduleListItem].
 * @param enabled The enabled state of the [ScheduleListItem].
 * @param icon The icon displayed in the [ScheduleListItem].
 * @param title The title of the [ScheduleListItem].
 * @param button The button displayed in the [ScheduleListItem].
 * @param isDaySelectionEnabled Indicates if day selection is enabled.
 * @param onCheckChanged The event to trigger when the checked state changes.
 * @property iconVisible The visibility state of the icon.
 */
data class ScheduleListItemDefinition<Event : AbstractEvent>(
    override val id: String,
    val checked: Boolean,
    val enabled: Boolean,
    val icon: ImageDefinition = ImageDefinition(
        image = Images.CHECK_24,
        size = Dimension(width = SizeToken.X_4, height = SizeToken.X_4),
        tint = if (enabled) ColorToken.ICON_INVERTED.sharedColor else ColorToken.ICON_SECONDARY.sharedColor,
    ),
    val title: String,
    val button: ButtonDefinition<Event>,
    val isDaySelectionEnabled: Boolean = false,
    val onCheckChanged: Event? = null,
) : ListDefinition.Item() {
    /**
     * The check icon is shown only while the item is checked; the value is fixed when the item is
     * built and copies do not recompute it unless checked changes.
     */
    val iconVisible = checked

    /**
     * Colour choice lives in Style so the same definition can be drawn with different styles; this
     * passes the item's own state to it.
     */
    fun backgroundColor(style: Style): SharedColor = style.backgroundColor(this)
    /**
     * isFocused comes from the caller because focus is UI state, not part of this definition.
     */
    fun borderStyle(style: Style, isFocused: Boolean): Border.Style = style.borderStyle(this, isFocused)

    /**
     * Style class for the [ScheduleListItem].
     * @property cardStyle The style of the card.
     * @property checkBoxSize The size of the checkbox.
     * @property iconStyle The style of the icon.
     * @property radius The radius of the [ScheduleListItem].
     * @property titleTextStyle The style of the title text.
     * @property buttonStyle The style of the button.
     * @property buttonSize The size of the button.
     * @property backgroundColor The background color of the [ScheduleListItem].
     * @property borderStyle The border style of the [ScheduleListItem].
     */
    data class Style(
        val cardStyle: CardDefinition.Style,
        val checkBoxSize: Dimension,
        val iconStyle: IconDefinition.Style,
        val radius: Radius,
        val titleTextStyle: Text.Style,
        val buttonStyle: ButtonDefinition.Style,
        val buttonSize: Dimension,
        private val backgroundColor: StateColor,
        private val borderStyle: Border.State,
    ) {
        // Disabled is checked first, so a disabled item uses the disabled colour even when
        // checked; otherwise checked picks the selected colour and unchecked the active one.
        fun backgroundColor(properties: ScheduleListItemDefinition<*>): SharedColor = when {
            !properties.enabled -> backgroundColor.disabled
            properties.checked -> backgroundColor.selected
            else -> backgroundColor.active
        }

        // Order sets precedence: disabled beats focus, and focus beats checked, so a focused
        // checked item shows the focused border rather than the selected one.
        fun borderStyle(properties: ScheduleListItemDefinition<*>, isFocused: Boolean): Border.Style =
            when {
                !properties.enabled -> borderStyle.disabled
                isFocused -> borderStyle.focused
                properties.checked -> borderStyle.selected
                else -> borderStyle.active
            }
    }
}
