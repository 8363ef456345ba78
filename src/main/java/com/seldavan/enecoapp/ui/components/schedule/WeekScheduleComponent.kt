/*
 * Lays out one DayBar per definition, in list order, across a full-width row. The selected bar
 * keeps its own content width, and every unselected bar shares the remaining width equally. Each
 * bar is 600 dp tall. For example, with seven items and one selected, the six others each get a
 * sixth of the width left after the selected bar.
 */
package com.seldavan.enecoapp.ui.components.schedule

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.DayBarDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.graphs.DayBar

@Composable
private fun <Event : AbstractEvent> RowScope.WeekScheduleBar(
    definition: DayBarDefinition<Event>,
) {
    val selected = definition.selected
    DayBar(
        // The selected bar keeps its own width, the others share the remaining space
        modifier = (
            if (selected) {
                // unbounded = true lets the selected bar measure at its preferred width even if
                // that exceeds the width offered.
                Modifier.wrapContentWidth(unbounded = true)
            } else {
                // Weighted children are measured after unweighted ones, so these bars divide only
                // the space the selected bar leaves.
                Modifier.weight(1.0f)
            }
            ).height(600.dp),
        properties = definition
    )
}
@Composable
fun <Event : AbstractEvent> WeekScheduleComponent(items: ImmutableList<DayBarDefinition<Event>>) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f),
    ) {
        items.forEach {
            WeekScheduleBar(it)
        }
    }
}
