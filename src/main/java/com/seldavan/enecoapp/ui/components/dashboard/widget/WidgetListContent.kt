/*
 * Lays out the view model's widgets in a full-width column, pairing them into rows separated by a
 * fixed vertical gap that is set when the object is built.
 */
package com.seldavan.enecoapp.ui.components.dashboard.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.viewmodel.start.widgets.WidgetsViewModel

internal class WidgetListContent(private val rowSpacing: Float) {
    @Composable
    operator fun invoke(output: WidgetsViewModel.Output) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(rowSpacing.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Widgets are laid out two per row
                for (i in 0 until output.widgets.size step 2) {
                    // The second slot may be null: with five widgets, i takes 0, 2 and 4, and the
                    // last row gets widgets[4] and null. An empty list yields no rows.
                    RenderRow(output.widgets[i], output.widgets.getOrNull(i + 1))
                }
            }
        }
    }
}
