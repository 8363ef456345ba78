package com.seldavan.enecoapp.ui.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlinx.datetime.LocalDate as CalendarDate
import com.seldavan.enecoapp.shared.core.model.shared.EnergyType
import com.seldavan.enecoapp.ui.screens.energybreakdown.EnergyBreakdownScreen

class EnergyBreakdownRoute(
    private val navigator: NavHostController
) {
    @Composable
    fun ComposableScope.Content(backStackEntry: NavBackStackEntry) {
        // Both arguments are optional strings; null is handled below rather than failing.
        val energyBreakdownType = backStackEntry.arguments?.getString("energyBreakdownType")
        val energyBreakdownMonth = backStackEntry.arguments?.getString("energyBreakdownMonth")

        // A missing type falls back to electricity; a present value goes through EnergyType.create
        // unchanged.
        val energyType = energyBreakdownType?.let { EnergyType.create(energyBreakdownType) } ?: EnergyType.ELECTRICITY
        // Without a month argument the screen gets a null date.
        val calendarDate = energyBreakdownMonth?.let { CalendarDate.parse(it) }

        EnergyBreakdownScreen(
            energyType = energyType,
            parameters = calendarDate,
            close = { navigateUp() }
        )
    }

    private fun navigateUp() {
        navigator.navigateUpOrFinish()
    }
}
