package com.seldavan.enecoapp.ui.screens.usage.timeline.components

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor

/**
 * Shows the disclaimer text in a full-width padded block on the primary background colour.
 */
@Composable
fun UsageDisclaimerComponent(disclaimer: AttributedText) {
    PaddedLayout(
        modifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.d(1f, l0.n_2.a),
            ColorToken.BACKGROUND_PRIMARY.toColor(),
            s0.O_2.a,
        )
    ) {
        AttributedTextLayout(disclaimer)
    }
}
