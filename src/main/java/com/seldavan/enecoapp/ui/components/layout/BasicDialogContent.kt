/*
 * Lays out a dialog's content as a header row with a close icon button, placed above a body, and
 * passes the same data value to both header and body. A nested dialog definition, held in
 * caller-owned mutable state, is drawn on top while it is non-null and is cleared when that nested
 * dialog is dismissed.
 */
package com.seldavan.enecoapp.ui.components.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.images.Images
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.ui.components.button.IconButtonComponent
import com.seldavan.enecoapp.ui.components.dialog.BasicDialogComponent
import com.seldavan.enecoapp.ui.extensions.token.dp
import com.seldavan.enecoapp.shared.common.ui.design.token.style
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent

/**
 * The header and body get data unchanged. onClose fires only from the close icon, never when the
 * nested dialog is dismissed.
 */
@Composable
internal fun <T> BasicDialogContent(
    dialog: MutableState<DialogDefinition<*>?>,
    padding: PaddingValues,
    body: @Composable (T) -> Unit,
    data: T,
    analytics: ButtonDefinition.Analytics?,
    onClose: () -> Unit,
    header: @Composable (T) -> Unit
) {
    val definition = dialog.value
    // Setting the state to null in onDismiss recomposes this function, and the nested dialog drops
    // out. Writing any definition into the same state opens it again.
    if (definition != null) {
        BasicDialogComponent(
            properties = definition,
            onDismiss = { dialog.value = null }
        )
    }
    // padding is the Scaffold inset handed down through DialogThemeWrapper. It is applied outside
    // the column's own spacing.
    Box(
        modifier = Modifier
            .padding(padding)
    ) {
        Column(modifier = Modifier.padding(vertical = SpacingToken.X_5.dp)) {
            Row(
                modifier = Modifier.padding(start = SpacingToken.X_5.dp, end = SpacingToken.X.dp),
                horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the header all the width the close button leaves free, so the
                // button stays at the row's end however wide the header is.
                Box(modifier = Modifier.weight(1f)) {
                    header.invoke(data)
                }

                // Analytics are only handed over when present; otherwise the definition keeps its default
                val close = if (analytics != null) {
                    IconButtonDefinition<AbstractEvent>(Images.CLOSE, analytics = analytics)
                } else {
                    IconButtonDefinition<AbstractEvent>(Images.CLOSE)
                }
                IconButtonComponent(
                    definition = close,
                    modifier = Modifier.padding(start = SpacingToken.X_6.dp),
                    style = IconButtonToken.NO_BACKGROUND.style,
                    onClick = onClose,
                )
            }
            // The body is drawn below the header row, inside the same vertically padded column.
            body.invoke(data)
        }
    }
}
