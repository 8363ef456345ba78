package com.seldavan.enecoapp.ui.components.home

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.shared.common.viewmodel.home.HomeScreenViewModel

/**
 * Renders the home screen title for each view model output state.
 */
val HomeScreenContentRenderer: @Composable (HomeScreenViewModel.Output) -> Unit = { output ->
    when (output) {
        is HomeScreenViewModel.Output.Loading -> LoadingContent()
        is HomeScreenViewModel.Output.Content -> Content(output)
        else -> Unit
    }
}
