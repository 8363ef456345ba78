/*
 * Wraps PageIndicatorComponent in a singleton whose composable invoke draws the indicator for the
 * given definition.
 */
package com.seldavan.enecoapp.ui.screens.usage.components

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.PageIndicatorDefinition
import com.seldavan.enecoapp.ui.components.pageindicator.PageIndicatorComponent

object PageIndicatorLambda {
    @Composable
    operator fun invoke(definition: PageIndicatorDefinition) {
        PageIndicatorComponent(definition)
    }
}
