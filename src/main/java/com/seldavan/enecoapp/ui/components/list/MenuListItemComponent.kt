/*
 * Renders one menu list row from a definition and a style: an optional leading icon, a title with
 * optional status text, an optional body, an optional reminder dropdown, an optional trailing
 * switch, and trailing icons or a spinner. The loading flag and the analytics handler are read
 * from composition locals on each render. While loading, the row gets no click handler and the
 * trailing group is not drawn. Switch and reminder rows keep a local checked state seeded from the
 * definition's isOn. A toggle updates that state before the change callback and the analytics
 * event run, through the companion helpers.
 */
package com.seldavan.enecoapp.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.list.MenuListItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.LocalAnalytics
import com.seldavan.enecoapp.ui.components.dropdown.DropDownComponent
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.loader.LocalLoadingState
import com.seldavan.enecoapp.ui.components.loader.StaticContent
import com.seldavan.enecoapp.ui.components.loader.loadable
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.applyIf
import com.seldavan.enecoapp.ui.extensions.border
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toBooleanHandler
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Holds no state of its own, so each invocation renders from the style and definition given at
 * construction.
 */
class MenuListItemComponent(
    val style: MenuListItemDefinition.Style,
    val definition: MenuListItemDefinition<*>,
) {

    /**
     * Forwards the caller's modifier to the front of the row chain, so the caller's modifiers come
     * before the height, click, background and padding added below.
     */
    @Composable
    operator fun invoke(modifier: Modifier) {
        renderItem(modifier)
    }

    @Composable
    private fun renderItem(modifier: Modifier) {
        // Read once per composition; when true, clicks are dropped and the trailing icons or
        // spinner are left out.
        val isLoading = LocalLoadingState.current
        val handler = LocalAnalytics.current

        // Without a style border the empty Modifier is used, so the then() call below adds
        // nothing.
        val borderModifier = style.border?.let { Modifier.border(it) } ?: Modifier

        // Only Button-typed items carry a click event; for every other type onClickEvent, and
        // therefore onClick, stays null.
        val onClickEvent = (definition.type as? MenuListItemDefinition.Type.Button<*>)?.onClickEvent
        // trackClick is passed as the lambda to toHandler along with the click event, so the click
        // analytics are wired at this point.
        val onClick = onClickEvent?.toHandler { trackClick(handler, definition) }

        // Clicks are suppressed while the content is loading
        val rowModifier = modifier
            .heightIn(min = style.minHeight.dp)
            .clickableWithOptional(
                if (isLoading) null else onClick,
                definition.enabled,
            )
            .background(
                style.backgroundColor.toColor(),
                shape = RectangleShape
            )
            .then(borderModifier)
            .padding(
                horizontal = style.horizontalSpacing.toDp(),
                vertical = style.verticalSpacing.toDp(),
            )
            .applyIf(!definition.enabled) { applyDisabledOpacity(style, this) }

        // Children go left to right: leading icon, weighted text area, switch, trailing group.
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The spacer is added only together with an icon, so without one the text starts right
            // at the horizontal padding.
            definition.getIconImageProperties(style)?.let { iconProps ->
                StaticContent {
                    ImageComponent(iconProps)
                }
                Spacer(modifier = Modifier.size(style.contentSpacing.toDp()))
            }
            // weight(1f) gives the text block all width left after the switch and trailing group,
            // and the end padding keeps it apart from them.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = style.contentSpacing.toDp()),
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(SpacingToken.X.toDp()),
                ) {
                    Row {
                        // The title's weight(1f) takes the free width of the line and pushes the
                        // status text to its right end.
                        StaticContent {
                            TextComponent(
                                properties = definition.title,
                                style = style.titleTextStyle,
                                modifier = Modifier.weight(1f),
                            )
                        }
                        // The status text style is derived from the row style through
                        // status.textStyle.
                        definition.status?.let { status ->
                            TextComponent(
                                properties = status.text,
                                style = status.textStyle(style),
                            )
                        }
                    }
                    definition.body?.let { body ->
                        TextComponent(
                            properties = body,
                            style = style.bodyTextStyle,
                        )
                    }
                    (definition.type as? MenuListItemDefinition.Type.Reminder<*, *>)?.let {
                        // The dropdown follows the definition's isOn, not the local switch state,
                        // so a toggle shows or hides it only once a definition with the new isOn
                        // arrives.
                        if (it.isOn) {
                            DropDownComponent(
                                it.dropdownProperties,
                            )
                        }
                    }
                }
            }
            // Only Switch and Reminder types draw a switch; every other type reaches the empty
            // else branch.
            when (val type = definition.type) {
                is MenuListItemDefinition.Type.Switch<*>,
                -> {
                    // The switch state is remembered under type.isOn, so a later change to it on
                    // the same item (or another item in this place of the list) is picked up. The
                    // toggled value shows until the next one arrives.
                    val isCheckedState = remember(type.isOn) { mutableStateOf(type.isOn) }
                    // The handler may be null; the helper then skips the callback through ?.invoke
                    // and still sends analytics.
                    val onChanged = type.onSwitchChanged.toBooleanHandler()
                    val isChecked by isCheckedState

                    // testTag uses the item's id, so each switch in a list can be found on its
                    // own.
                    Switch(
                        checked = isChecked,
                        colors = SwitchDefaults.colors(
                            checkedTrackColor = ColorToken.FEEDBACK_SUCCESS.toColor(),
                            checkedThumbColor = ColorToken.FEEDBACK_SUCCESS.toColor(),
                        ),
                        modifier = Modifier.align(Alignment.CenterVertically).loadable().testTag(type.id),
                        onCheckedChange = { isOn ->
                            handleSwitchChange(onChanged, handler, definition, isCheckedState, isOn)
                        },
                    )
                }

                is MenuListItemDefinition.Type.Reminder<*, *>,
                -> {
                    // Keyed like the Switch branch: after a tap the local value is true, and if
                    // the definition then arrives with isOn false, remember runs again and the
                    // state becomes false.
                    val isCheckedState = remember(type.isOn) { mutableStateOf(type.isOn) }
                    val onChanged = type.onSwitchChanged.toBooleanHandler()
                    val isChecked by isCheckedState

                    Switch(
                        checked = isChecked,
                        colors = SwitchDefaults.colors(
                            checkedTrackColor = ColorToken.FEEDBACK_SUCCESS.toColor(),
                            checkedThumbColor = ColorToken.FEEDBACK_SUCCESS.toColor(),
                        ),
                        modifier = Modifier.align(Alignment.CenterVertically).loadable().testTag(type.id),
                        onCheckedChange = { isOn ->
                            updateSwitchState(onChanged, handler, definition, isCheckedState, isOn)
                        },
                    )
                }

                else -> {
                    // No-op
                }
            }
            // While loading, the whole trailing group, spinner included, is skipped.
            if (!isLoading) {
                Row(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    horizontalArrangement = Arrangement.spacedBy(style.iconEndSpacing.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Matched by equality, so the spinner replaces the trailing icons rather than
                    // being added to them.
                    if (definition.type == MenuListItemDefinition.Type.LoadingIndicator) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(SpacingToken.X_6.toDp()),
                            color = style.iconEndTint.toColor(),
                        )
                    } else {
                        // Icons are drawn in list order, spaced by iconEndSpacing; an empty list
                        // leaves an empty row.
                        definition.iconsEnd.forEach { iconType ->
                            ImageComponent(
                                definition.getIconEndImageProperties(iconType, style),
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Resolves the style's disabledOpacity token through the global appStyling opacity
         * provider and applies it as alpha.
         */
        @Suppress("NOTHING_TO_INLINE")
        private inline fun applyDisabledOpacity(
            style: MenuListItemDefinition.Style,
            modifier: Modifier,
        ): Modifier = modifier.alpha(appStyling.opacityProvider.opacity(style.disabledOpacity))

        /**
         * Sends the definition's onClick analytics event to the handler read from the composition
         * local.
         */
        @Suppress("NOTHING_TO_INLINE")
        private inline fun trackClick(handler: AnalyticsHandler, definition: MenuListItemDefinition<*>) {
            handler.handle(definition.analytics.onClick)
        }

        /**
         * Used by the Reminder branch: sets the local state, then calls the item's callback, then
         * sends the onSwitch analytics event built from the new value.
         */
        @Suppress("NOTHING_TO_INLINE")
        private inline fun updateSwitchState(
            noinline onChanged: ((Boolean) -> Unit)?,
            handler: AnalyticsHandler,
            definition: MenuListItemDefinition<*>,
            isCheckedState: MutableState<Boolean>,
            newValue: Boolean,
        ) {
            // Writing the state recomposes the switch with the new value, which holds until
            // type.isOn changes.
            isCheckedState.value = newValue
            onChanged?.invoke(newValue)
            handler.handle(definition.analytics.onSwitch(newValue))
        }

        /**
         * Used by the Switch branch; runs the same three steps in the same order as
         * updateSwitchState.
         */
        @Suppress("NOTHING_TO_INLINE")
        private inline fun handleSwitchChange(
            noinline onChanged: ((Boolean) -> Unit)?,
            handler: AnalyticsHandler,
            definition: MenuListItemDefinition<*>,
            isCheckedState: MutableState<Boolean>,
            newValue: Boolean,
        ) {
            isCheckedState.value = newValue
            onChanged?.invoke(newValue)
            handler.handle(definition.analytics.onSwitch(newValue))
        }
    }
}
