/*
 * Renders the LorveZo finished screen inside a navigation bar layout, showing a hero section and
 * then a bottom drawer, both taken from the view model's output. The only action handled,
 * CONTINUE, calls the caller's onNavigateUp, so the host decides where leaving the screen goes.
 */
package com.seldavan.enecoapp.ui.screens.lorvezo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoFinishedViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.components.content.HeroContentComponent
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.components.navigation.BottomDrawerComponent
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun LorveZoFinishedScreen(
    onNavigateUp: () -> Unit,
    viewModel: LorveZoFinishedViewModel = koinViewModel(),
) {
    val systemUiController = rememberSystemUiController()

    NavigationBarLayout(
        model = viewModel,
        colors = MaterialThemeProvider.provideColors().copy(
            background = ColorToken.BACKGROUND_PRIMARY.toColor()
        ),
        onAction = remember(onNavigateUp) {
            { action: LorveZoFinishedViewModel.Action ->
                when (action) {
                    LorveZoFinishedViewModel.Action.CONTINUE -> onNavigateUp()
                }
            }
        },
    ) { output ->
        Content(output = output)
    }
}

@Composable
internal fun Content(output: LorveZoFinishedViewModel.Output) =
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        HeroContentComponent(properties = output.heroContent)
        Spacer(modifier = Modifier.weight(1f))
        BottomDrawerComponent(properties = output.bottomDrawer)
    }
