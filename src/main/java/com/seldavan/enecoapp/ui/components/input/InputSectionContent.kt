/*
 * Frames one input in a padded column: a full-width headline label, the caller's input, then a
 * bottom row of fixed height for the helper and footer. The three slots are composables passed in
 * at construction, and Content calls each once in that order.
 */
package com.seldavan.enecoapp.ui.components.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.extensions.token.toDp

class InputSectionContent(
    val label: String,
    val input: @Composable () -> Unit,
    val helper: (@Composable () -> Unit)?,
    val footer: @Composable () -> Unit,
) {
    @Composable
    fun Content() {
        // CenterHorizontally only moves children narrower than the column; the label and bottom
        // row fill the width, so it only affects the input.
        Column(
            modifier = Modifier.padding(SpacingToken.X_6.toDp()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = label,
                modifier = Modifier.fillMaxWidth().padding(bottom = SpacingToken.X_5.toDp()),
                style = MaterialTheme.typography.headlineSmall,
            )
            input()

            // The row height is fixed at X_8 whether helper and footer draw anything or not, so
            // content below does not shift when they appear.
            Row(modifier = Modifier.height(SpacingToken.X_8.toDp()).fillMaxWidth()) {
                // The weighted spacer takes all free width and pushes helper and footer to the
                // end; with helper null, the footer alone sits at the end.
                Spacer(modifier = Modifier.weight(1f))
                helper?.invoke()
                footer()
            }
        }
    }
}
