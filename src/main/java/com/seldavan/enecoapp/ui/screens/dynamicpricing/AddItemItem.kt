/*
 * Wraps an add-item component as one entry of a lazy list. The definition is fixed when the item
 * is built and is drawn each time the instance is invoked from an item scope.
 */
package com.seldavan.enecoapp.ui.screens.dynamicpricing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.AddItemDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.addItem.AddItemComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

class AddItemItem(
    val definition: AddItemDefinition<*>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // X_5 padding goes on start, end and bottom only, so stacked items are spaced by each
        // one's bottom gap.
        Box(
            modifier = Modifier
                .padding(
                    start = SpacingToken.X_5.toDp(),
                    end = SpacingToken.X_5.toDp(),
                    bottom = SpacingToken.X_5.toDp(),
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            AddItemComponent(
                properties = definition,
            )
        }
    }
}
