/*
 * Renders a banner definition of any type argument by passing it unchanged to Content when the
 * object is invoked.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.home.widget.BannerDefinition

object BannerWidgetContent {
    @Composable
    operator fun invoke(definition: BannerDefinition<*>) {
        Content(definition)
    }
}
