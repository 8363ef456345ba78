/*
 * Assembles the whole edit screen output: navigation bar, content state, bottom drawer with the
 * save button, and the close-confirmation dialog. It picks the schedule entry whose dayOfWeekId
 * matches the builder's day. It asks the view model for that entry's slot and whether the current
 * state differs from it. It then lets configuration errors or a missing configuration override the
 * outputState passed in. The modified flag decides both the close action and whether interactive
 * dismissal is blocked. The save button's enabled state comes from canSave, and its click event
 * exists only when a configuration is present.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot

import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.saveTitle
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

internal class EditTimeSlotOutputBuilder(
    private val viewModel: AbstractTeldaDorEditTimeSlotViewModel,
    private val dayOfWeekId: Int
) {
    operator fun invoke(
        container: CommonDataContainer<*>,
        state: AbstractTeldaDorEditTimeSlotViewModel.State,
        outputState: TeldaDorEditTimeSlotViewModel.Output.State
    ): TeldaDorEditTimeSlotViewModel.Output {
        val teldaDorConfiguration = container.actualOrStaleData as TeldaDorConfiguration?
        val schedule =
            teldaDorConfiguration?.schedule?.firstOrNull { it.dayOfWeekId == dayOfWeekId }
        val timeSlot = viewModel.getTimeSlot(schedule)
        val isTimeSlotModified = viewModel.isTimeSlotModified(state, timeSlot)
        val errors = teldaDorConfiguration?.errors
        // Errors or missing configuration replace the incoming state; otherwise it is passed through
        val newState = when {
            // Errors are checked before absence. While the container is loading, the loading state
            // wins even if errors exist. Otherwise only the first error is shown, attached to a
            // Refresh event.
            teldaDorConfiguration != null && !errors.isNullOrEmpty() -> if (container.isLoading) {
                viewModel.loadingState
            } else {
                TeldaDorEditTimeSlotViewModel.Output.State.Error(
                    TeldaDorCommonViewModelHelper.errorProperties(
                        TeldaDorEditTimeSlotViewModel.Event.Refresh,
                        errors.first()
                    )
                )
            }

            // With no configuration, loading beats failure. For example, isLoading false and
            // isFailure false means the load finished with nothing, so the screen shows Empty
            // rather than an error.
            teldaDorConfiguration == null -> if (container.isLoading) {
                viewModel.loadingState
            } else if (container.isFailure) {
                TeldaDorEditTimeSlotViewModel.Output.State.Error(
                    TeldaDorCommonViewModelHelper.errorProperties(TeldaDorEditTimeSlotViewModel.Event.Refresh)
                )
            } else {
                TeldaDorEditTimeSlotViewModel.Output.State.Empty
            }

            else -> outputState
        }
        return TeldaDorEditTimeSlotViewModel.Output(
            navigationBarProperties = NavigationBarDefinition(
                showCloseAction = true,
                title = Localization.teldador.edittimeslot.title(),
                onCloseClicked = if (isTimeSlotModified) {
                    TeldaDorEditTimeSlotViewModel.Event.ShowCloseDialog
                } else {
                    TeldaDorEditTimeSlotViewModel.Event.Close
                }
            ),
            state = newState,
            bottomDrawerProperties = BottomDrawerDefinition(
                stackedButtonGroupDefinition = StackedButtonGroupDefinition(
                    primaryButtonProperties = ButtonDefinition(
                        text = Localization.general.button.saveTitle(),
                        state = ComponentState.create(isLoading = state.isLoading, isEnabled = viewModel.canSave(state, timeSlot)),
                        onClick = teldaDorConfiguration?.let {
                            TeldaDorEditTimeSlotViewModel.Event.Save(
                                teldaDorConfiguration
                            )
                        }
                    )
                )
            ),
            dialogProperties = viewModel.closeDialogProperties.takeIf { state.showCloseDialog },
            interactiveDismissDisabled = isTimeSlotModified
        )
    }
}
