/*
 * Bottom sheet showing energy radar product detail for one day, read from the
 * "energyRadarProductDetailDate" argument. Going back navigates up or finishes.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.energyradar.EnergyRadarProductDetailScreen

class EnergyRadarProductDetailBottomSheet(
    private val scaffoldStateManager: ScaffoldStateManager,
    private val navController: NavController
) :
    ComposableBottomSheetLegacy {
    @Composable
    override fun content(scope: ColumnScope, navBackStackEntry: NavBackStackEntry) {
        // If the argument or the bundle is missing, the let is skipped and the sheet composes
        // nothing.
        navBackStackEntry.arguments?.getString("energyRadarProductDetailDate")?.let {
            // CalendarDate.parse expects ISO year-month-day text and throws during composition on
            // anything else.
            EnergyRadarProductDetailScreen(
                scaffoldStateManager = scaffoldStateManager,
                onBack = {
                    navController.navigateUpOrFinish()
                },
                date = CalendarDate.parse(it)
            )
        }
    }
}
