/*
 * The root composable for ComposeActivity. It reads the route from the activity's intent, colours
 * the status bar with the primary background token and then hands the route to
 * NavigatorHostScreen.
 */
package com.seldavan.enecoapp.ui.compat

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.ui.components.layout.NavigatorHostScreen
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun ComposeContent(activity: ComposeActivity) {
    val navRoute = ComposeActivity.getRoute(activity.intent)

    val systemUiController = rememberSystemUiController()
    val backgroundColor: Color = ColorToken.BACKGROUND_PRIMARY.toColor()
    val useDarkIcons: Boolean = !isSystemInDarkTheme()
    // This runs directly in composition, so it is applied again on every recomposition. Dark icons
    // are used only when the system is in light theme.
    systemUiController.setStatusBarColor(
        color = backgroundColor,
        darkIcons = useDarkIcons
    )

    NavigatorHostScreen(navRoute)
}
