/*
 * Shows one weekday's schedule as a timeline of timeslots and routes the user's add and edit
 * actions to navigation. The screen gets an EditDayScheduleViewModel from Koin, built from
 * isEditing and dayOfWeekId. NavigationBarLayout renders the view model's output and maps Loading,
 * Error and Schedule content to a loader, an error state or a padded timeline card list. Actions
 * from the layout go through onActionSelected, which calls the navigation callbacks the caller
 * supplied.
 */
package com.seldavan.enecoapp.ui.screens.teldador.schedule.edit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModel
import com.seldavan.enecoapp.ui.MaterialThemeProvider
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.LoadingComponent
import com.seldavan.enecoapp.ui.components.card.TimelineCardListComponent
import com.seldavan.enecoapp.ui.components.layout.ErrorState
import com.seldavan.enecoapp.ui.components.layout.NavigationBarLayout
import com.seldavan.enecoapp.ui.extensions.token.toColor
import com.seldavan.enecoapp.ui.rememberScaffoldStateManager
import com.seldavan.enecoapp.ui.extensions.token.toDp
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The default view model receives parametersOf(isEditing, dayOfWeekId) in that order; a caller
 * that passes its own viewModel skips these parameters.
 */
@Composable
fun TeldaDorEditDayScreen(
    dayOfWeekId: Int?,
    isEditing: Boolean,
    viewModel: EditDayScheduleViewModel = koinViewModel(parameters = { parametersOf(isEditing, dayOfWeekId) }),
    scaffoldState: ScaffoldStateManager = rememberScaffoldStateManager(),
    navigateToEdit: (dayOfWeekId: Int?, timeslotId: Int?) -> Unit,
    navigateToAdd: (dayOfWeekId: Int?, nextTimeslotId: Int?) -> Unit,
    onNavigateUp: () -> Unit,
) {
    // Only the background colour is replaced with BACKGROUND_PRIMARY, and the other theme colours
    // stay as provided. Any other Content type hits the else branch and renders nothing.
    NavigationBarLayout(
        model = viewModel,
        colors = MaterialThemeProvider.provideColors().copy(
            background = ColorToken.BACKGROUND_PRIMARY.toColor(),
        ),
        scaffoldStateManager = scaffoldState,
        onAction = { action -> onActionSelected(navigateToAdd, navigateToEdit, action) },
        onBack = onNavigateUp,
        content = { output: EditDayScheduleViewModel.Output ->
            when (val content = output.content) {
                is EditDayScheduleViewModel.Content.Loading -> LoadingComponent()
                is EditDayScheduleViewModel.Content.Error -> ErrorState(properties = content.errorProperties)
                is EditDayScheduleViewModel.Content.Schedule -> Box(
                    modifier = Modifier.padding(SpacingToken.X_4.toDp()),
                ) {
                    TimelineCardListComponent(
                        properties = content.timelineCardListProperties,
                    )
                }
                else -> { }
            }
        },
    )
}

/**
 * Turns a view model action into one navigation call.
 */
private fun onActionSelected(
    navigateToAdd: (dayOfWeekId: Int?, nextTimeslotId: Int?) -> Unit,
    navigateToEdit: (dayOfWeekId: Int?, timeslotId: Int?) -> Unit,
    action: EditDayScheduleViewModel.Action,
) {
    // Edit forwards both ids unchanged, and a null dayOfWeekId is forwarded too; for example,
    // Add(dayOfWeekId = 3, nextTimeslotId = null) calls navigateToAdd(3, -1).
    when (action) {
        // -1 is passed when there is no next timeslot
        is EditDayScheduleViewModel.Action.Add -> navigateToAdd(action.dayOfWeekId, action.nextTimeslotId ?: -1)
        is EditDayScheduleViewModel.Action.Edit -> navigateToEdit(action.dayOfWeekId, action.timeslotId)
    }
}
