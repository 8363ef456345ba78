/*
 * Shows the time slot editor. The action route argument chooses which view model Koin creates, and
 * the slot id, day index and isNew flag become that view model's construction parameters.
 * NavigationBarLayout draws the view model's state. A Close action may show a toast on the
 * scaffold manager and then navigates up.
 */
package com.seldavan.enecoapp.ui.screens.teldador.timeslot

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.seldavan.enecoapp.shared.common.di.KoinQualifiers
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.AddTimeSlotModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.EditTimeSlotModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.toToastProperties
import com.seldavan.enecoapp.ui.navigation.NavigationRoutes
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * A caller that passes model skips the default below. In that case action, timeSlotId, dayIndex
 * and isNew never reach the view model, since only the default uses them.
 */
@Composable
fun TeldaDorTimeSlotScreen(
    manager: ScaffoldStateManager = rememberScaffoldStateManager(),
    action: NavigationRoutes.Action,
    timeSlotId: Int,
    dayIndex: Int,
    isNew: Boolean,
    model: TeldaDorEditTimeSlotViewModel = koinViewModel(
        qualifier = when (action) {
            // Both whens are expressions with no else branch. A new Action value will not compile
            // until it gets its own qualifier here and its own model type below.
            NavigationRoutes.Action.ADD -> KoinQualifiers.SMART_HEATING_ADD_TIME_SLOT_VIEW_MODEL
            NavigationRoutes.Action.EDIT -> KoinQualifiers.SMART_HEATING_EDIT_TIME_SLOT_VIEW_MODEL
        }.qualifier,
        parameters = {
            parametersOf(
                isNew,
                when (action) {
                    NavigationRoutes.Action.ADD -> AddTimeSlotModel(
                        timeSlotId,
                        dayIndex,
                    )

                    NavigationRoutes.Action.EDIT -> EditTimeSlotModel(
                        timeSlotId,
                        dayIndex,
                    )
                },
            )
        },
    ),
    onNavigateUp: () -> Unit,
) {
    // The context is captured during composition because onTimeSlotAction runs later from a
    // callback, where LocalContext cannot be read.
    val context = LocalContext.current
    NavigationBarLayout(
        model = model,
        scaffoldStateManager = manager,
        onAction = { onTimeSlotAction(onNavigateUp, manager, context, it) },
        onBack = onNavigateUp,
    ) {
        TeldaDorTimeSlotScreenContent(it)
    }
}

private fun onTimeSlotAction(
    onNavigateUp: () -> Unit,
    manager: ScaffoldStateManager,
    context: Context,
    action: TeldaDorEditTimeSlotViewModel.Action,
) = when (action) {
    is TeldaDorEditTimeSlotViewModel.Action.Close -> {
        // A Close with a null toastViewModel only navigates up. Otherwise the toast goes to the
        // manager first, and then the screen is left.
        action.toastViewModel?.let { toastViewModel ->
            manager.showToast(toastViewModel.toToastProperties(context))
        }
        onNavigateUp()
    }
}
