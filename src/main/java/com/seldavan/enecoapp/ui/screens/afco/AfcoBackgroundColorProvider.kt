package com.seldavan.enecoapp.ui.screens.afco

import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.AfcoFlowViewModel
import com.seldavan.enecoapp.ui.extensions.token.toColor

// Keeps the given colors and only swaps in the output's background color.
internal object AfcoBackgroundColorProvider {
    /**
     * Needs to be composable because converting the color token happens inside composition.
     */
    @Composable
    operator fun invoke(output: AfcoFlowViewModel.Output, colors: Colors): Colors {
        return colors.copy(background = output.backgroundColor.toColor())
    }
}
