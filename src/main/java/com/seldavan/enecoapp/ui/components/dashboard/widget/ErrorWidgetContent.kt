package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.Composable

import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.ErrorWidgetDefinition
import com.seldavan.enecoapp.ui.components.error.InnerErrorComponent

/**
 * Displays an error component within a widget.
 *
 * @param style The style definition containing error widget styling details.
 */
fun ErrorWidgetContent(
    style: ErrorWidgetDefinition.Style
): @Composable (ErrorWidgetDefinition<*>) -> Unit = {
    InnerErrorComponent(it.errorProperties, style.errorStyle)
}
