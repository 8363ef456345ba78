/*
 * Pops the current top route inclusively, so the new destination replaces it; with no current
 * route nothing is popped.
 */
package com.seldavan.enecoapp.ui.extensions

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

fun NavOptionsBuilder.popUpToTop(navController: NavController, saveState: Boolean = false) {
    navController.currentBackStackEntry?.destination?.route?.let {
        popUpTo(it) {
            inclusive = true
            this.saveState = saveState
        }
    }
}
