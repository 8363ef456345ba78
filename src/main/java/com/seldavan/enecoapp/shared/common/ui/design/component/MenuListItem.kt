/*
 * Holds the data and styling for a menu row with an optional leading icon, a title, optional body
 * and status, and a button or switch at the end. Properties carries the content, the interaction
 * Type and the analytics events. Style supplies text styles, icon sizes and tints, spacing and
 * opacity. Properties reads a Style to build the icon image properties, and Status reads it to
 * pick its text style.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component

import com.seldavan.enecoapp.shared.common.analytics.ChangeSwitch
import com.seldavan.enecoapp.shared.common.analytics.ComponentType
import com.seldavan.enecoapp.shared.common.analytics.SelectButton
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.OpacityToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.VoidEvent

/** Menu list item: an icon, a title with an optional body and status, and a button or switch at the end. */
object MenuListItem {

    /**
     * Sample values: one button row, one switch row, and variants copied from the button row.
     */
    object Preview {
        val properties = Properties<VoidEvent>(
            id = "id",
            icon = Images.COPY_24,
            title = "Menu List Item - Button",
            body = "Short description",
            status = Properties.Status.Warning("Warning"),
            type = Properties.Type.Button()
        )

        val switchProperties = Properties<VoidEvent>(
            id = "switch-id",
            icon = Images.COPY_24,
            title = "Menu List Item - Switch",
            body = "Short description",
            status = Properties.Status.Warning("Warning"),
            type = Properties.Type.Switch(isOn = true, onSwitchChanged = VoidEvent)
        )

        val multiline = properties.copy(body = "A body description that should cover multiple lines")
        var noStatus = properties.copy(status = null)
    }

    /**
     * analytics defaults to Analytics(title), so click and switch events carry the title as
     * selectedContent unless a caller passes another Analytics.
     */
    data class Properties<Event : AbstractEvent>(
        override val id: String,
        val enabled: Boolean = true,
        val icon: Image? = null,
        val iconEnd: Image = Images.CHEVRON_RIGHT_24,
        val title: String,
        val body: String? = null,
        val status: Status? = null,
        val type: Type<Event>,
        val analytics: Analytics = Analytics(title)
    ) : ListDefinition.Item() {

        data class Analytics(val onClick: SelectButton, val onSwitchOn : ChangeSwitch, val onSwitchOff : ChangeSwitch) {
            constructor(selectedContent: String) : this(
                onClick = SelectButton (selectedContent = selectedContent),
                onSwitchOn = ChangeSwitch(selectedContent = selectedContent, selectedOnOff = true),
                onSwitchOff = ChangeSwitch (selectedContent = selectedContent, selectedOnOff = false)
            )

            /**
             * Adds componentType and navigationGoal to the click event only; the switch events
             * match the single-argument constructor.
             */
            constructor(selectedContent: String, componentType: ComponentType, navigationGoal: String) : this(
                onClick = SelectButton (selectedContent = selectedContent, componentType = componentType, navigationGoal = navigationGoal),
                onSwitchOn = ChangeSwitch(selectedContent = selectedContent, selectedOnOff = true),
                onSwitchOff = ChangeSwitch (selectedContent = selectedContent, selectedOnOff = false)
            )

            /**
             * Picks the event for the new switch state, e.g. isOn = true returns onSwitchOn, built
             * with selectedOnOff = true.
             */
            fun onSwitch(isOn: Boolean) = if (isOn) onSwitchOn else onSwitchOff
        }

        /**
         * True only for an enabled Button row; a disabled button or any Switch gives false.
         */
        val chevronVisible get() = enabled && type is Type.Button
        /**
         * iconEnd is non-null with a chevron default, so this always returns properties, unlike
         * the leading icon below.
         */
        fun getIconEndImageProperties(style: Style) = ImageDefinition.Properties(iconEnd, style.iconEndSize, style.iconEndTint)
        /**
         * Returns null when no leading icon is set.
         */
        fun getIconImageProperties(style: Style) = icon?.let { ImageDefinition.Properties(it, style.iconSize, style.iconTint) }

        sealed class Type<Event : AbstractEvent> {
            /**
             * onClickEvent may be null, its default.
             */
            data class Button<Event : AbstractEvent>(val onClickEvent: Event? = null) : Type<Event>()
            /**
             * isOn is the current state; onSwitchChanged is required, unlike the button's event.
             */
            data class Switch<Event : AbstractEvent>(val isOn: Boolean, val onSwitchChanged: Event) : Type<Event>()
        }

        sealed class Status {
            abstract val text: String

            data class Positive(override val text: String) : Status()

            data class Negative(override val text: String) : Status()

            data class Warning(override val text: String) : Status()

            /**
             * The when is exhaustive over the sealed subclasses, so a new Status subclass needs a
             * branch here and a matching style in Style.
             */
            fun textStyle(style: Style) = when (this) {
                is Positive -> style.positiveStatusTextStyle
                is Negative -> style.negativeStatusTextStyle
                is Warning -> style.warningStatusTextStyle
            }
        }
    }

    data class Style(
        val titleTextStyle: Text.Style,
        val bodyTextStyle: Text.Style,
        val positiveStatusTextStyle: Text.Style,
        val negativeStatusTextStyle: Text.Style,
        val warningStatusTextStyle: Text.Style,
        val iconSize: Dimension,
        val iconTint: SharedColor,
        val iconEndSize: Dimension,
        val iconEndTint: SharedColor,
        val verticalSpacing: SpacingToken,
        val horizontalSpacing: SpacingToken,
        val contentSpacing: SpacingToken,
        val disabledOpacity: OpacityToken,
        val backgroundColor: SharedColor,
        val minHeight: Int
    )
}
