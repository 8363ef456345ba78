/*
 * Renders a consent card as a lazy list entry the same way ConsentCardItem does: same definition
 * type, same X_5 padding on start, end and bottom, and the same ConsentCard call.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.card.ConsentCard
import com.seldavan.enecoapp.ui.extensions.token.toDp

class ConsentCardItemVariant(
    val definition: ConsentCardDefinition<*>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // No top padding is applied, so vertical space comes only from the X_5 at the bottom of
        // the box.
        Box(
            modifier = Modifier
                .padding(
                    start = SpacingToken.X_5.toDp(),
                    end = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_5.toDp(),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            ConsentCard(
                definition = definition,
            )
        }
    }
}
