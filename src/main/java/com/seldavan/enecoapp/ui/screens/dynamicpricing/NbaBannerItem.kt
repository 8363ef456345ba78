/*
 * Draws an Nba banner as one lazy list entry from a definition held since construction. The banner
 * sits in a top-start box padded X_5 on start, end and bottom.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NbaBannerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.card.NbaBannerComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class NbaBannerItem(
    val definition: NbaBannerDefinition<*>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier
                .padding(
                    start = SpacingToken.X_5.toDp(),
                    end = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_5.toDp(),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The style is read from the shared appStyling provider at each composition, so every
            // banner uses the app-wide banner style rather than a style chosen per item.
            NbaBannerComponent(
                definition = definition,
                style = appStyling.componentStyleProvider.nbaBannerStyle,
            )
        }
    }
}
