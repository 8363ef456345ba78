package com.seldavan.enecoapp.ui.screens.info

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel

/**
 * Wrapping the body in an object with an invoke operator lets callers write InfoScreenBody(output)
 * as if it were a composable function.
 */
object InfoScreenBody {
    /**
     * The composable that contains the main body of the screen, where the actual content is displayed.
     *
     * @param output The data container that the screen will render.
     */
    @Composable
    operator fun invoke(output: InfoScreenViewModel.Output) {
        InfoScreenContent(output)
    }
}
