/*
 * Shows the edit-day schedule screen and sends its add and edit callbacks to the time slot
 * destination. Content reads the day and the onboarding flag from the back stack entry. The two
 * helper methods build the target string by hand and differ only in the action segment.
 */
package com.seldavan.enecoapp.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.screens.teldador.schedule.edit.TeldaDorEditDayScreen

class TeldaDorEditDayComposable(
    private val screenStateManager: ScaffoldStateManager,
    private val navController: NavHostController
) {
    @Composable
    fun Content(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) = with(scope) {
        // This is null only when the entry has no arguments bundle; a missing key yields 0, since
        // Bundle.getInt defaults to 0.
        val dayId = backStackEntry.arguments?.getInt("dayId")
        // The flag defaults to false and is passed both to the screen and on into each time slot
        // destination.
        val isOnBoarding = backStackEntry.arguments?.getBoolean("isOnBoarding") ?: false
        TeldaDorEditDayScreen(
            dayOfWeekId = dayId,
            isEditing = isOnBoarding,
            scaffoldState = screenStateManager,
            navigateToAdd = { newDayId, timeSlotId ->
                navigateToAddTimeSlot(navController, isOnBoarding, newDayId, timeSlotId)
            },
            navigateToEdit = { newDayId, timeSlotId ->
                navigateToEditTimeSlot(
                    navController,
                    isOnBoarding,
                    newDayId,
                    timeSlotId
                )
            },
            onNavigateUp = { navController.navigateUpOrFinish() }
        )
    }

    /**
     * The segment order action/dayId/timeSlotId/isOnBoarding must match the teldaDorTimeSlot
     * route's argument order.
     */
    private fun navigateToAddTimeSlot(
        navController: NavController,
        isOnBoarding: Boolean,
        dayId: Int?,
        timeSlotId: Int?
    ) {
        // The nullable ids are written through string templates, so dayId 2 with no time slot and
        // onboarding off ends in "/2/null/false" after the action segment.
        navController.navigate(
            "${NavigationRoutes.teldaDorTimeSlot.destination}/" +
                "${NavigationRoutes.Action.ADD}/" +
                "$dayId/" +
                "$timeSlotId/" +
                "$isOnBoarding"
        )
    }

    private fun navigateToEditTimeSlot(
        navController: NavController,
        isOnBoarding: Boolean,
        dayId: Int?,
        timeSlotId: Int?
    ) {
        // This follows the same segment order as the add case with the edit action, so both target
        // the one teldaDorTimeSlot route.
        navController.navigate(
            "${NavigationRoutes.teldaDorTimeSlot.destination}/" +
                "${NavigationRoutes.Action.EDIT}/" +
                "$dayId/" +
                "$timeSlotId/" +
                "$isOnBoarding"
        )
    }
}
