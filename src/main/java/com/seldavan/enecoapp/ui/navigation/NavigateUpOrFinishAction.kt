/*
 * Packages navigateUpOrFinish on the held controller as a () -> Unit callback.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.navigation.NavHostController

class NavigateUpOrFinishAction(private val navController: NavHostController) : Function0<Unit> {
    override operator fun invoke() = navController.navigateUpOrFinish()
}
