/*
 * Shows a title and body message and, when the message's `success` flag is true, calls the
 * supplied `navigateToSuccess` callback from a launched effect. The caller owns the navigation;
 * this composable only decides when to trigger it.
 */
package com.seldavan.enecoapp.ui.screens.advance_check.details.component

import com.seldavan.enecoapp.ui.extensions.token.dp

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel
import com.seldavan.enecoapp.ui.components.layout.PaddedLayout
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent

@Composable
fun AdvanceCheckDetailsMessageComponent(
    message: AdvanceCheckDetailViewModel.Content.Message,
    navigateToSuccess: () -> Unit,
) {
    // Navigates away once as soon as the message reports success
    LaunchedEffect(message.success) {
        // Keying the effect on `success` restarts it only when the flag changes, so a
        // recomposition with the same value never calls navigation again; a change to false runs
        // the effect but does nothing.
        if (message.success) { navigateToSuccess() }
    }

    PaddedLayout(Modifier.fillMaxWidth().fillMaxSize()) {
        // The title and body use the smaller `X_2` gap, tighter than the `X_4` spacing on the
        // detail screen.
        Column(verticalArrangement = Arrangement.spacedBy(SpacingToken.X_2.dp)) {
            AttributedTextComponent(message.title)
            AttributedTextComponent(message.body)
        }
    }
}
