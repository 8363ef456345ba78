/*
 * Renders a link definition through LinkComponent with no extra styling, exactly as LinkContent
 * does, so both names draw the same.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.LinkDefinition
import com.seldavan.enecoapp.ui.components.link.LinkComponent

object LinkTextContent {
    @Composable
    operator fun invoke(definition: LinkDefinition<*>) {
        LinkComponent(
            linkDefinition = definition
        )
    }
}
