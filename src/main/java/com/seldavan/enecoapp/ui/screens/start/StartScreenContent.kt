package com.seldavan.enecoapp.ui.screens.start

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel

/**
 * Holds the start screen state given at construction and renders its content.
 */
internal class StartScreenContent(private val startScreenState: State<*>) {
    /**
     * The output parameter is not passed on, so the rendered content depends only on
     * startScreenState.
     */
    @Composable
    fun Content(output: StartViewModel.Output) {
        // Renders the content held by the current start screen state
        currentStartScreenState(startScreenState).content(
        )
    }
}
