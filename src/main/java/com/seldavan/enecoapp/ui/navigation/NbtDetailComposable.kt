/*
 * Screen that shows the NBT detail for the action id taken from the navigation arguments, with
 * navigate-up popping the back stack or finishing.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.seldavan.enecoapp.ui.screens.nbt.NbtDetailScreen

class NbtDetailComposable(private val navController: NavController) :
    ComposableScreenLegacy {
    @Composable
    override fun content(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Bundle.getInt returns 0 for an absent key, so rendering is skipped only when the whole
        // bundle is null. A missing id reaches the screen as 0.
        navBackStackEntry.arguments?.getInt("nbtDetailActionId")?.let {
            NbtDetailScreen(
                id = it,
                onNavigateUp = {
                    navController.navigateUpOrFinish()
                }
            )
        }
    }
}
