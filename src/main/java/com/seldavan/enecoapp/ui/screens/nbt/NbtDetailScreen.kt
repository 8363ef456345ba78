/*
 * Shows the detail screen for one NBT item chosen by id, with the status bar and background
 * coloured by the same token. NavigationBarLayout feeds the view model's output into a scrolling
 * column. Both the back button and the Close action leave through onNavigateUp. Content stacks a
 * text block, a divider and feedback, with spacing and padding taken from the shared styling.
 */
package com.seldavan.enecoapp.ui.screens.nbt

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtDetailViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.button.FeedbackComponent
import com.seldavan.enecoapp.ui.components.content.TextBlockComponent
import com.seldavan.enecoapp.ui.components.divider.DividerComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The id goes to Koin as a parameter, so the injected NbtDetailViewModel is built for that id. If
 * a caller passes its own view model, id is not used at all.
 */
@Composable
fun NbtDetailScreen(
    id: Int,
    viewModel: NbtDetailViewModel = koinViewModel(parameters = { parametersOf(id) }),
    onNavigateUp: () -> Unit,
) {
    val colorToken = ColorToken.BACKGROUND_PRIMARY
    val systemUiController = rememberSystemUiController()
    // This call runs on every recomposition. The icons follow the inverse of system dark mode, so
    // light mode gets dark icons.
    systemUiController.setStatusBarColor(
        color = colorToken.toColor(),
        darkIcons = !isSystemInDarkTheme(),
    )

    NavigationBarLayout(
        model = viewModel,
        colors = MaterialThemeProvider.provideColors().copy(background = colorToken.toColor()),
        onAction = { action ->
            when (action) {
                // Close is handled the same way as the back button: both call onNavigateUp.
                NbtDetailViewModel.Action.Close -> onNavigateUp()
            }
        },
        onBack = onNavigateUp,
        content = { output ->
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            ) { Content(output) }
        },
    )
}

@Composable
private fun Content(output: NbtDetailViewModel.Output) {
    val style = appStyling.viewModelStyleProvider.nbtDetailStyle
    val contentPadding = style.contentPadding
    // Leading and trailing map to start and end, so the padding mirrors in right-to-left layouts.
    Column(
        verticalArrangement = Arrangement.spacedBy(style.verticalSpacing.dp),
        modifier = Modifier.padding(
            start = contentPadding.leading.dp,
            top = contentPadding.top.dp,
            end = contentPadding.trailing.dp,
            bottom = contentPadding.bottom.dp,
        ),
    ) {
        // The three blocks are stacked in this order, with verticalSpacing between each. The
        // divider's style comes from the same nbtDetailStyle.
        TextBlockComponent(output.textBlock)
        DividerComponent(style = style.divider)
        FeedbackComponent(output.feedback)
    }
}
