/*
 * Describes one row of a menu list as immutable data: title, optional body and status, optional
 * leading icon, trailing icons, an interaction Type, analytics events and a style token. Callers
 * may pass plain strings through the secondary constructor, which wraps them in TextDefinitions. A
 * renderer then supplies a resolved Style to getIconImageProperties, getIconEndImageProperties and
 * Status.textStyle to get sized, tinted images and text styles. By default a trailing chevron
 * appears only for an enabled Button row, and the analytics events are keyed on the title text.
 */
package com.seldavan.enecoapp.shared.common.ui.design.component.list

import com.seldavan.enecoapp.shared.analytics.event.ChangeSwitch
import com.seldavan.enecoapp.shared.analytics.event.SelectButton
import com.seldavan.enecoapp.shared.analytics.event.meta.ComponentType
import com.seldavan.enecoapp.shared.common.images.Image
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.component.TextDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension
import com.seldavan.enecoapp.shared.common.ui.design.token.MenuListItemToken
import com.seldavan.enecoapp.shared.common.ui.design.token.OpacityToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.ui.design.component.DropdownProperties

/**
 * Representation of the MenuListItem.
 *
 * @param Event The event type for this list item.
 * @property id A unique identifier for this list item.
 * @property enabled Indicates whether the list item is enabled for interaction.
 * @property styleToken Used for styling and color definition.
 * @property icon Optional icon displayed at the start of the list item.
 * @property title Title for the menu item.
 * @property body Optional body copy for the menu item.
 * @property status Optional status: positive, negative or warning.
 * @property type Indicate the type of the list item.
 * @property iconsEnd Trailing icons displayed at the end of the list item.
 * @property analytics Default analytics event for this component.
 * @property hideDivider Indicate if the component should draw a divider in a list.
 */

data class MenuListItemDefinition<Event : AbstractEvent>(
    override val id: String,
    override val hideDivider: Boolean = false,
    val enabled: Boolean = true,
    val icon: Image? = null,
    val title: TextDefinition,
    val body: TextDefinition? = null,
    val status: Status? = null,
    val type: Type<Event>,
    val iconsEnd: List<Image> = listOfNotNull(if (enabled && type is Type.Button) Images.CHEVRON_RIGHT_24 else null),
    val analytics: Analytics = Analytics(title.text),
    val styleToken: MenuListItemToken = MenuListItemToken.DEFAULT,
) : ListDefinition.Item() {

    /**
     * The list identity is the same string as id, so two rows with equal ids are indistinguishable
     * to the list.
     */
    override val componentId = id

    /**
     * String overload of the primary constructor. Title and body become TextDefinitions tagged
     * "title" and "body", and a null body stays null. The iconsEnd default is recomputed here:
     * enabled Button gives [CHEVRON_RIGHT_24], while a disabled Button or an enabled Switch gives
     * an empty list.
     */
    constructor(
        id: String,
        enabled: Boolean = true,
        icon: Image? = null,
        title: String,
        body: String? = null,
        status: Status? = null,
        type: Type<Event>,
        iconsEnd: List<Image> = listOfNotNull(if (enabled && type is Type.Button) Images.CHEVRON_RIGHT_24 else null),
        analytics: Analytics = Analytics(title),
        styleToken: MenuListItemToken = MenuListItemToken.DEFAULT,
        hideDivider: Boolean = false
    ) : this(
        id = id,
        hideDivider = hideDivider,
        enabled = enabled,
        icon = icon,
        title = TextDefinition(text = title, textId = "title"),
        body = body?.let { TextDefinition(text = it, textId = "body") },
        status = status,
        type = type,
        iconsEnd = iconsEnd,
        analytics = analytics,
        styleToken = styleToken,
    )

    /**
     * The icon is a parameter so this can be mapped over iconsEnd, and every trailing icon gets
     * the same end size and tint from the style.
     */
    fun getIconEndImageProperties(icon: Image, style: Style) = ImageDefinition(
        image = icon,
        size = style.iconEndSize,
        tint = style.iconEndTint,
    )

    /**
     * Returns null when the row has no leading icon, so the caller can skip drawing it.
     */
    fun getIconImageProperties(style: Style) = icon?.let {
        ImageDefinition(
            image = it,
            size = style.iconSize,
            tint = style.iconTint,
        )
    }

    /**
     * Each variant carries only its text, and the variant itself selects the colour style through
     * textStyle.
     */
    sealed class Status {
        abstract val text: TextDefinition

        data class Positive(override val text: TextDefinition) : Status() {
            /**
             * All three string constructors tag their text with the shared "status" textId.
             */
            constructor(text: String) : this(TextDefinition(text = text, textId = TEXT_ID))
        }

        data class Negative(override val text: TextDefinition) : Status() {
            constructor(text: String) : this(TextDefinition(text = text, textId = TEXT_ID))
        }

        data class Warning(override val text: TextDefinition) : Status() {
            constructor(text: String) : this(TextDefinition(text = text, textId = TEXT_ID))
        }

        /**
         * The when needs no else branch because Status is sealed, so adding a variant will not
         * compile until it is mapped here.
         */
        fun textStyle(style: Style) = when (this) {
            is Positive -> style.positiveStatusTextStyle
            is Negative -> style.negativeStatusTextStyle
            is Warning -> style.warningStatusTextStyle
        }

        /**
         * Private to Status but still reachable from the nested variants' constructors.
         */
        private companion object {
            const val TEXT_ID = "status"
        }
    }

    /**
     * Fully resolved visual values. iconEndSpacing and minHeight are raw Ints, whereas the other
     * spacings are tokens, and border is nullable.
     */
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
        val iconEndSpacing: Int,
        val verticalSpacing: SpacingToken,
        val horizontalSpacing: SpacingToken,
        val contentSpacing: SpacingToken,
        val disabledOpacity: OpacityToken,
        val backgroundColor: SharedColor,
        val minHeight: Int,
        val border: Border.Style?
    )

    /**
     * The id string tags each variant ("switch", "button", "loadingIndicator", "reminder"). Type
     * is invariant in Event, so LoadingIndicator, typed Type<AbstractEvent>, fits only a
     * MenuListItemDefinition<AbstractEvent>.
     */
    sealed class Type<Event : AbstractEvent>(val id: String) {
        data class Switch<Event : AbstractEvent>(val isOn: Boolean, val onSwitchChanged: Event) : Type<Event>("switch")
        /**
         * onClickEvent may be null, yet an enabled Button still gets the default chevron.
         */
        data class Button<Event : AbstractEvent>(val onClickEvent: Event? = null) : Type<Event>("button")
        data object LoadingIndicator : Type<AbstractEvent>("loadingIndicator")
        /**
         * T is the dropdown's value type. The row pairs a switch state and its change event with a
         * dropdown.
         */
        data class Reminder<T, Event : AbstractEvent>(
            val isOn: Boolean,
            val dropdownProperties: DropdownProperties<T, Event>,
            val onSwitchChanged: Event,
        ) : Type<Event>("reminder")
    }

    data class Analytics(
        val onClick: SelectButton,
        val onSwitchOn: ChangeSwitch,
        val onSwitchOff: ChangeSwitch,
    ) {
        /**
         * Returns one of the two prebuilt events rather than building a new one, for example true
         * gives onSwitchOn.
         */
        fun onSwitch(value: Boolean) = if (value) onSwitchOn else onSwitchOff

        /**
         * Builds all three events from the same label, and the two switch events differ only in
         * isOn.
         */
        constructor(selectedContent: String) : this(
            onClick = SelectButton(selectedContent = selectedContent),
            onSwitchOn = ChangeSwitch(selectedContent = selectedContent, isOn = true),
            onSwitchOff = ChangeSwitch(selectedContent = selectedContent, isOn = false),
        )

        /**
         * Only the click event receives componentType, and the switch events are built as in the
         * one-argument form.
         */
        constructor(selectedContent: String, componentType: ComponentType) : this(
            onClick = SelectButton(selectedContent = selectedContent, componentType = componentType),
            onSwitchOn = ChangeSwitch(selectedContent = selectedContent, isOn = true),
            onSwitchOff = ChangeSwitch(selectedContent = selectedContent, isOn = false),
        )

        /**
         * navigationGoal, like componentType, goes only into the click event.
         */
        constructor(selectedContent: String, componentType: ComponentType, navigationGoal: String) : this(
            onClick = SelectButton(
                selectedContent = selectedContent,
                componentType = componentType,
                navigationGoal = navigationGoal
            ),
            onSwitchOn = ChangeSwitch(selectedContent = selectedContent, isOn = true),
            onSwitchOff = ChangeSwitch(selectedContent = selectedContent, isOn = false),
        )
    }
}
