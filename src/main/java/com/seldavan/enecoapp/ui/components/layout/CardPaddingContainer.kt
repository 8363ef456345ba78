/*
 * Pads card content and centres it across the available width, taking the padding either from an
 * explicit PaddingValues or from the card style.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition

class CardPaddingContainer(
    private val paddingValues: PaddingValues?,
    private val style: CardDefinition.Style,
    private val content: @Composable BoxScope.() -> Unit,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .padding(
                    // Falls back to the style's padding when no explicit padding is given
                    paddingValues = paddingValues
                        ?: style.padding.let {
                            PaddingValues(
                                start = it.leading.dp,
                                top = it.top.dp,
                                end = it.trailing.dp,
                                bottom = it.bottom.dp,
                            )
                        },
                )
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
    }
}
