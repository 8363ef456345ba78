package com.seldavan.enecoapp.ui.screens.advance_check.info.component

import androidx.compose.foundation.layout.BoxScope

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.ui.components.layout.CardLayout

import com.seldavan.enecoapp.ui.extensions.token.toDp

/**
 * Holds one Info output and renders it inside a card; the caller supplies the BoxScope receiver scope
 * when invoking.
 */
class AdvanceCheckInfoLayout(
    private val info: AdvanceCheckInfoViewModel.Output.Info
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Vertical X_2 padding spaces the card from neighbouring items; horizontal inset is left
        // to the card itself.
        CardLayout(
            modifier = Modifier.padding(vertical = SpacingToken.X_2.toDp())
        ) {
            InfoSectionContent(info = info)
        }
    }
}
