/*
 * Draws an expandable card's body inside a box whose size changes are animated, and passes the
 * definition's expanded flag to the caller's content lambda.
 */
package com.seldavan.enecoapp.ui.components.card

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition

class ExpandableCardContentLambda(
    val content: @Composable BoxScope.(Boolean) -> Unit,
    val definition: ExpandableCardDefinition<*>
) {
    @Composable
    operator fun BoxScope.invoke() {
        Box(
            modifier = Modifier.animateContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The content is called with the inner Box's scope as its receiver, not the outer
            // BoxScope of invoke, so it is aligned from the top-start corner.
            content(definition.isExpanded)
        }
    }
}
