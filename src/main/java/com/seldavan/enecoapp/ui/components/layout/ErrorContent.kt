/*
 * Shows an error component at the top start of a full-width column with X_6 token padding on every
 * side.
 */
package com.seldavan.enecoapp.ui.components.layout

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.components.error.ErrorComponent

@Composable
fun <Event : AbstractEvent> ErrorState(properties: ErrorComponentDefinition<Event>) {
    // The spacing token becomes a size through the imported token dp extension.
    Column(
        modifier = Modifier.fillMaxWidth().padding(SpacingToken.X_6.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The definition, with its typed event, is passed on unchanged; this wrapper only sets
        // layout.
        ErrorComponent(properties)
    }
}
