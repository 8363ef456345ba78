/*
 * Places an error card at the top-start of a column that fills the screen, for use as a
 * full-screen error state. The card is shown in its default LARGE style.
 */
package com.seldavan.enecoapp.ui.components.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
fun <Event : AbstractEvent> ErrorLayout(
    errorProperties: ErrorComponentDefinition<Event>,
    padding: PaddingValues = PaddingValues(0.dp)
) {
    // Only the bottom inset of padding is used, and it is applied outside fillMaxSize so the
    // column ends above it. The X_6 spacing is then added inside on all sides.
    Column(
        modifier = Modifier
            .padding(bottom = padding.calculateBottomPadding())
            .fillMaxSize()
            .padding(SpacingToken.X_6.toDp()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ErrorComponent(errorProperties)
    }
}
