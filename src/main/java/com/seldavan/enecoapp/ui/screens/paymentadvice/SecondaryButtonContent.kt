/*
 * Renders a button definition through ButtonComponent with a fixed tertiary style.
 */
package com.seldavan.enecoapp.ui.screens.paymentadvice

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.ui.components.button.ButtonComponent

object SecondaryButtonContent {
    @Composable
    operator fun invoke(secondaryButtonProperties: ButtonDefinition<*>) {
        // The style is fixed to ButtonToken.TERTIARY here rather than chosen per call, so callers
        // cannot pick another style through this object.
        ButtonComponent(
            definition = secondaryButtonProperties,
            style = ButtonToken.TERTIARY.style,
        )
    }
}
