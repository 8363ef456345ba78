/*
 * Wraps the flow content in AfcoLayout, sharing one style state between the layout and the inner
 * AfcoFlowContent.
 */
package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel

internal class AfcoFlowContentLayout(
    private val styleState: MutableState<AfcoFlowViewModel.Style>
) {
    @Composable
    operator fun invoke(output: AfcoFlowViewModel.Output) {
        // Reading the state value here makes this block recompose whenever the style changes.
        val style = styleState.value

        AfcoLayout(output, style) {
            AfcoFlowContent(output, styleState).invoke(currentComposer, 0)
        }
    }
}
