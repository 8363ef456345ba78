/*
 * Turns the configuration in a data container and the screen's own state into the day-schedule
 * screen output. It looks up the day whose id matches the view model's scheduleId, asks the view
 * model for timeline items and the delete dialog, and wraps them in a navigation bar plus one
 * content variant. Local loading state wins over everything. A found schedule is shown next, even
 * while the container is loading or has failed, and the fallbacks are loading, error and empty in
 * that order.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit

import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimelineListDefinition
import com.seldavan.enecoapp.shared.common.util.format
import com.seldavan.enecoapp.shared.common.util.ifNotNull
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.edit.EditDayScheduleViewModelImpl.State
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorSchedule
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

internal class EditDayScheduleOutputBuilder(
    private val viewModel: EditDayScheduleViewModelImpl
) {
    fun build(
        dataContainer: CommonDataContainer<TeldaDorConfiguration?>,
        state: State
    ): EditDayScheduleViewModel.Output {
        // Data may be present here while the container also reports loading or failure, and the
        // when below shows it in preference to either.
        val configuration = dataContainer.actualOrStaleData
        val schedule = configuration?.schedule?.findSchedule()
        // Timeline items need both configuration and a matching day; a scheduleId with no matching
        // day gives an empty list.
        val timeSlots = if (configuration != null && schedule != null) {
            viewModel.getTimelineItems(schedule, configuration.preSettings)
        } else {
            listOf()
        }

        // The title repeats the day lookup and becomes an empty string when no day matches.
        val navigationBar = NavigationBarDefinition<EditDayScheduleViewModel.Event>(
            title = configuration?.schedule?.findSchedule()?.dayOfWeek?.format().orEmpty(),
        )

        val content = when {
            state.isLoading -> EditDayScheduleViewModel.Content.Loading
            configuration != null && schedule != null -> {
                val propertiesEvent = TimelineListDefinition.properties<EditDayScheduleViewModel.Event>(
                    items = timeSlots,
                    selectedIndex = state.selectedTimelineIndex,
                    eventFactory = { action ->
                        // Add carries the ids of the neighbouring items so the new entry is placed
                        // between them.
                        when (action) {
                            is TimelineListDefinition.Action.Select -> EditDayScheduleViewModel.Event.SelectTimelineItem(action.index)
                            is TimelineListDefinition.Action.Add -> EditDayScheduleViewModel.Event.Add(viewModel.scheduleId, action.previousItemId, action.nextItemId)
                            is TimelineListDefinition.Action.Delete -> EditDayScheduleViewModel.Event.ShowDeleteDialog(viewModel.scheduleId, action.id)
                            is TimelineListDefinition.Action.Edit -> EditDayScheduleViewModel.Event.Edit(viewModel.scheduleId, action.id)
                        }
                    }
                )
                // The dialog is built only while the state asks to show it, and it receives the
                // full configuration together with that show state.
                val dialog = when (val deleteDialogState = state.deleteDialogState) {
                    State.DeleteDialogState.Hide -> null
                    is State.DeleteDialogState.Show -> viewModel.getDeleteTimeSlotDialogProperties(
                        configuration,
                        deleteDialogState
                    )
                }
                EditDayScheduleViewModel.Content.Schedule(propertiesEvent, dialog)
            }
            // This branch is reached only when no schedule was found, so container loading yields
            // Loading content rather than Empty.
            dataContainer.isLoading -> EditDayScheduleViewModel.Content.Loading
            dataContainer.isFailure -> EditDayScheduleViewModel.Content.Error(
                TeldaDorCommonViewModelHelper.errorProperties(
                    EditDayScheduleViewModel.Event.Refresh
                )
            )
            else -> EditDayScheduleViewModel.Content.Empty

        }

        return EditDayScheduleViewModel.Output(navigationBar, content)
    }

    /**
     * Returns the first entry whose dayOfWeekId equals scheduleId, or null when none match; any
     * later duplicates are ignored.
     */
    private fun List<TeldaDorSchedule>.findSchedule() = this.firstOrNull { it.dayOfWeekId == viewModel.scheduleId }
}
