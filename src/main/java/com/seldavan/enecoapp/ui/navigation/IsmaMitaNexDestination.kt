/*
 * Shows the IsmaMitaNex screen as a navigation destination and sends its up action to
 * navigateUpOrFinish on the held controller. The invoke operator lets an instance be called as
 * composable content and forwards to renderScreen, which ignores the scope and back stack entry.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.screens.isma.IsmaMitaNexScreen

class IsmaMitaNexDestination(
    val navController: NavHostController,
) {
    @Composable
    fun renderScreen(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        IsmaMitaNexScreen {
            onNavigateUp(navController)
        }
    }

    @Composable
    operator fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        renderScreen(scope, navBackStackEntry)
    }

    companion object {
        @JvmStatic
        fun onNavigateUp(navController: NavHostController) {
            navController.navigateUpOrFinish()
        }
    }
}
