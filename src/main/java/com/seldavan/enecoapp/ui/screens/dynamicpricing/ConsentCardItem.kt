/*
 * Holds a consent card definition and, when invoked inside a lazy item scope, draws the card in a
 * top-start aligned box padded X_5 on start, end and bottom.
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

class ConsentCardItem(
    val definition: ConsentCardDefinition<*>,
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
            // The definition is handed to ConsentCard unchanged; the star projection lets a
            // definition with any type argument be wrapped.
            ConsentCard(
                definition = definition,
            )
        }
    }
}
