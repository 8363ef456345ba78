/*
 * Hosts the screen whose content is drawn by IsmaMitaNexContent. While the screen is shown, the
 * status bar is transparent with dark icons and content draws edge-to-edge. The view model comes
 * from Koin, and ScreenLayout turns its output into content. A Close action is sent back to the
 * caller through onNavigateUp.
 */
package com.seldavan.enecoapp.ui.screens.isma

import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectScope
import com.seldavan.enecoapp.shared.common.viewmodel.onboarding.IsmaMitaNexCommonViewModel
import com.seldavan.enecoapp.ui.components.layout.ScreenLayout
import com.seldavan.enecoapp.ui.extensions.findWindow
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import org.koin.androidx.compose.koinViewModel

@Composable
fun IsmaMitaNexScreen(
    model: IsmaMitaNexCommonViewModel = koinViewModel(),
    onNavigateUp: () -> Unit,
) {
    val systemUiController = rememberSystemUiController()
    val window = findWindow()

    // The effect is keyed on the controller, so a new controller disposes the old effect and
    // applies it again.
    DisposableEffect(systemUiController) {
        createStatusBarEffect(window, systemUiController, this)
    }

    ScreenLayout(
        model,
        onAction = { action -> handleCloseAction(onNavigateUp, action) },
        content = { screen -> IsmaMitaNexContent.renderContent(screen) },
    )
}

private fun createStatusBarEffect(
    window: Window?,
    systemUiController: SystemUiController,
    scope: DisposableEffectScope,
) = scope.run {
    // With no window, nothing is changed, but onDispose is still registered.
    if (window != null) {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = true,
        )
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
    onDispose {
        if (window != null) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
        }
    }
}

/**
 * Turns a view-model action into a navigation callback.
 */
private fun handleCloseAction(
    onClose: () -> Unit,
    action: IsmaMitaNexCommonViewModel.Action,
) = when (action) {
    IsmaMitaNexCommonViewModel.Action.Close -> onClose()
}
