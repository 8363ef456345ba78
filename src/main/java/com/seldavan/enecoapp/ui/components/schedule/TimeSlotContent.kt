package com.seldavan.enecoapp.ui.components.schedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.TimeSlotDefinition
import com.seldavan.enecoapp.shared.common.ui.design.style.Padding
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.layout.CardLayout
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Lays the start and end times in a column beside a card, inside a row whose height is fixed by
 * the style.
 */
class TimeSlotContent(
    private val style: TimeSlotDefinition.Style,
    private val definition: TimeSlotDefinition,
) {
    @Composable
    operator fun invoke(modifier: Modifier) {
        // The caller's modifier goes on the time column, not this row. The row's height always
        // comes from style.height.
        Row(
            modifier = Modifier.height(style.height),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.toDp()),
            verticalAlignment = Alignment.Top
        ) {
            // Keeps the time column at least 40dp wide, so short times still line up with other
            // slots.
            Column(
                modifier = modifier
                    .defaultMinSize(minWidth = 40.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AttributedTextComponent(definition.startTime)
                // A weighted child makes the column take the row's full height. This pins endTime
                // to the bottom of the slot and startTime to the top.
                Spacer(modifier = Modifier.weight(1f))
                AttributedTextComponent(definition.endTime)
            }

            // copy() zeroes the padding only for this card and leaves definition.cardStyle itself
            // unchanged.
            CardLayout(
                style =
                definition.cardStyle.copy(
                    padding = Padding(0)
                )
            ) {
                TimeSlotCardContent(style, definition)()
            }
        }
    }
}
