/*
 * Renders a link by passing its definition unchanged to LinkComponent. LinkTextContent has the
 * same body, so the two draw identically.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.ui.components.link.LinkComponent

object LinkContent {
    @Composable
    operator fun invoke(definition: LinkDefinition<*>) {
        LinkComponent(
            linkDefinition = definition
        )
    }
}
