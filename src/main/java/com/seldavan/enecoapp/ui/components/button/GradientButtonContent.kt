/*
 * Builds the inner row of a gradient button: an animated loading indicator, then an icon that is
 * hidden while loading, then either caller-supplied content or the definition's text. Colors come
 * from the passed ColorState, and sizes and fonts from the style. GradientButtonWrapper creates it
 * inside GradientButtonComponent's content lambda and hands in that RowScope.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.ImageDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.ui.components.image.ImageComponent
import com.seldavan.enecoapp.ui.components.text.TextComponent

class GradientButtonContent(
    val definition: ButtonDefinition<*>,
    val style: ButtonDefinition.Style,
    val modifier: Modifier,
    val state: ColorState,
    val content: (@Composable RowScope.() -> Unit)?,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        val isLoading = remember { mutableStateOf(false) }
        // Reassigned from definition.state on every recomposition, so the flag always matches
        // ComponentState.LOADING.
        isLoading.value = definition.state == ComponentState.LOADING

        val hasText = !definition.text.isNullOrBlank()

        // The gap after the icon or indicator exists only with non-blank text. For example, an
        // icon-only button with iconSpacing 8 gets 0 dp.
        val spacing = if (hasText) style.iconSpacing.dp else 0.dp

        // This is the RowScope variant of AnimatedVisibility, so the indicator fades and expands
        // horizontally in and out within the row.
        scope.AnimatedVisibility(
            visible = isLoading.value,
            content = { AnimatedLoadingIndicator(spacing, style, state)(this) }
        )

        // The icon and the indicator never show together; while loading, the indicator takes the
        // icon's place.
        if (isLoading.value.not() && definition.icon != null) {
            // this.modifier is the constructor's modifier, not the local being declared. It gains
            // end padding equal to the spacing.
            val modifier = this.modifier.padding(end = spacing)

            ImageComponent(
                ImageDefinition(
                    image = definition.icon!!,
                    size = style.iconSize,
                    tint = state.imageColor,
                    contentDescription = null
                ),
                modifier
            )
        }

        // Caller content replaces only the text. The indicator and icon above are still drawn
        // before it.
        if (content != null) {
            content.invoke(scope)
        } else {
            // Default content: the definition's text
            definition.text?.let {
                // The text uses the style's font and the state's foreground color, so it recolors
                // with the ColorState just as the icon tint does.
                TextComponent(
                    it, Text.Style(
                        style.textFont,
                        state.foregroundColor
                    )
                )
            }
        }
    }
}
