/*
 * Renders the day bar's icon button using the icon button style held in the day bar style; because
 * it extends AnimatedVisibilityScope, it can only be invoked inside an AnimatedVisibility content
 * block.
 */
package com.seldavan.enecoapp.ui.components.graphs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent

/**
 * Shows the day bar's icon button inside an animated visibility scope.
 */
internal class DayBarIconButtonContent(
    private val definition: IconButtonDefinition<*>,
    private val style: DayBarDefinition.Style
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        IconButtonComponent(
            definition = definition,
            style = style.iconButtonStyle
        )
    }
}
