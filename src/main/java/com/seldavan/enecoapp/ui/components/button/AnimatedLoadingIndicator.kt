/*
 * Shows a small circular progress spinner for a button in its loading state. The spinner takes its
 * colour from the current foreground colour in the ColorState and its size from the button style's
 * icon size, with a fixed end padding.
 */
package com.seldavan.enecoapp.ui.components.button

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.ui.components.indicator.SizableCircularProgressIndicator
import com.seldavan.enecoapp.ui.extensions.token.toColor

class AnimatedLoadingIndicator(
    val endPadding: Dp,
    val buttonStyle: ButtonDefinition.Style,
    val colorState: ColorState
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedVisibilityScope) {
        // The third argument is buttonStyle.iconSize.min() turned into dp, so the spinner's size
        // follows the button style. The 2.dp passed after it is a fixed value.
        SizableCircularProgressIndicator(
            Modifier.padding(end = endPadding),
            colorState.foregroundColor.toColor(),
            buttonStyle.iconSize.min().dp,
            2.dp
        )
    }
}
