/*
 * Starts a navigator host at the TeldaDor onboarding route, spreading an empty array into the
 * vararg parameter so no navigation arguments are passed.
 */
package com.seldavan.enecoapp.ui.screens.teldador

import androidx.compose.runtime.Composable
import com.seldavan.enecoapp.ui.components.layout.NavigatorHostScreen
import com.seldavan.enecoapp.ui.navigation.NavigationArgument
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes

@Composable
fun TeldaDorHostScreen() {
    NavigatorHostScreen(
        initialRoute = NavigationRoutes.teldaDorOnboarding,
        args = *emptyArray<NavigationArgument>()
    )
}
