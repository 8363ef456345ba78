/*
 * Shows a loading placeholder of two shimmering text bars in the body font. The bars sit in a
 * full-width padded layout, spaced by the X_4 spacing token.
 */
package com.seldavan.enecoapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.components.shimmer.TextShimmerComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun LoadingComponent() {
    PaddedLayout(
        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingToken.X_4.toDp())
        ) {
            TextShimmerComponent(
                token = FontToken.BODY_M_DEFAULT,
                widthMultiplier = 1
            )
            // fillMaxWidth(0.3f) limits this bar to 30% of the available width, so it is drawn
            // shorter than the full width allowed by the first bar's modifier.
            TextShimmerComponent(
                modifier = Modifier.fillMaxWidth(0.3f),
                token = FontToken.BODY_M_DEFAULT,
                widthMultiplier = 1
            )
        }
    }
}
