/*
 * Draws a consent card as a lazy-list item, inset from the list edges.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ConsentCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.card.ConsentCard

/**
 * Full-width consent card with X_5 padding on every side, applied on the wrapping Box.
 */
@Composable
fun LazyItemScope.ConsentCardBanner(consentCardDefinition: ConsentCardDefinition<*>) {
    // fillMaxWidth is applied before padding, so the Box spans the whole width and the card inside
    // is X_5 narrower on each side.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingToken.X_5.dp)
    ) {
        // The definition passes through unchanged; ConsentCard decides what it shows.
        ConsentCard(
            definition = consentCardDefinition
        )
    }
}
