/*
 * Builds one day's bar for a bar graph: a rounded column whose background follows an animated
 * colour and which can be clicked. Inside, a label sits at the top and a stacked bar fills the
 * remaining height. Below them is a column of icon button slots that fade in only while the day is
 * selected. The caller supplies the style, the data definition, the animated colour and the shared
 * interaction source. Calling the instance returns a lambda that takes a Modifier, so the caller
 * decides where and how large the bar is.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.text.TextComponent
import com.seldavan.enecoapp.ui.extensions.clickableWithOptional
import com.seldavan.enecoapp.ui.extensions.toHandler
import com.seldavan.enecoapp.ui.extensions.token.toDp as spacingOf

internal class DayBarComposable {


    /**
     * The result is a composable lambda, not a direct composition, so each call site can pass its
     * own Modifier. The background reads colorProvider.value inside that lambda, so every animated
     * colour step is drawn.
     */
    operator fun invoke(
        style: DayBarDefinition.Style,
        definition: DayBarDefinition<*>,
        colorProvider: Animatable<Color, AnimationVector4D>,
        interactionSource: MutableInteractionSource
    ): @Composable (Modifier) -> Unit =
        { modifier ->
                val internalModifier = modifier
                    .background(colorProvider.value, RoundedCornerShape(8))
                    .padding(top = style.padding.top.dp, bottom = style.padding.bottom.dp)
                    .fillMaxHeight()
                    .clickableWithOptional(
                        interactionSource,
                        onClick = definition.onItemSelected.toHandler(),
                    )
                Column(
                    modifier = internalModifier,
                    verticalArrangement = Arrangement.spacedBy(
                        appStyling.spacingProvider.spacing(
                            SpacingToken.X_4
                        ).dp
                    ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // An intrinsic max width lets the label take its natural widest size instead
                    // of wrapping to the bar's width.
                    TextComponent(
                        definition.label,
                        style.labelStyle,
                        Modifier.width(IntrinsicSize.Max)
                    )
                    // The style's top and bottom padding applies to the whole column, but its
                    // leading and trailing padding applies only to the stacked bar. With
                    // weight(1f), the bar takes whatever height is left after the label, the icon
                    // column and the spacing.
                    StackedBar(
                        StackedBarDefinition(
                            definition.items,
                            definition.selected
                        ),
                        Modifier
                            .padding(start = style.padding.leading.dp, end = style.padding.trailing.dp)
                            .weight(1f),
                    )
                    // Wrapping content height keeps the icon column at its own size, so only the
                    // weighted stacked bar shrinks or grows with the available height.
                    Column(
                        modifier = Modifier.wrapContentHeight(),
                        verticalArrangement = Arrangement.spacedBy(
                            SpacingToken.X_4.spacingOf()
                        ),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each icon button gets a Box of fixed size whether it is shown or not, so
                        // the stacked bar's height stays the same when selection toggles the fade.
                        definition.iconButtons.forEach {
                            Box(
                                modifier = Modifier
                                    .width(style.iconButtonStyle.buttonSize.width.dp)
                                    .height(style.iconButtonStyle.buttonSize.height.dp),
                            ) {
                                // Qualified so the outer ColumnScope overload is not picked up
                                androidx.compose.animation.AnimatedVisibility(
                                    visible = definition.selected,
                                    enter = fadeIn(),
                                    exit = fadeOut(),
                                ) {
                                    // The content draws with this AnimatedVisibilityScope as its
                                    // receiver.
                                    DayBarIconButtonContent(definition = it, style = style).run { invoke() }
                                }
                            }
                        }
                    }
                }
        }
}
