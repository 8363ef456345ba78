/*
 * Defines the screen contract for editing a time slot in a configuration of the TeldaDor type: the
 * events the UI can send, the immutable output that describes what to render, and the actions the
 * view model can emit to its host. The output pairs a navigation bar, a bottom drawer holding a
 * save button and an optional dialog with one of four screen states. An edit state holds a top,
 * middle and bottom section, and the loading state reuses that edit layout with greyed bars and
 * presets flagged as loading. Nested Preview companions build sample values from localization
 * strings and design tokens.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot

import com.seldavan.enecoapp.shared.common.ui.design.token.style

import com.seldavan.enecoapp.shared.common.ui.design.token.radius
import com.seldavan.enecoapp.shared.common.ui.design.token.sharedColor
import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.saveTitle
import com.seldavan.enecoapp.shared.common.localization.subtitle
import com.seldavan.enecoapp.shared.common.localization.subtitleMinimum
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.BottomDrawerDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ButtonDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ComponentState
import com.seldavan.enecoapp.shared.common.ui.design.component.DialogDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ErrorComponentDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.StackedButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.component.TimeSlotDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.TimeSlotDefinitionPreview
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily
import com.seldavan.enecoapp.shared.common.ui.design.style.Border
import com.seldavan.enecoapp.shared.common.ui.design.token.BorderRadiusToken
import com.seldavan.enecoapp.shared.common.ui.design.token.CardToken
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.util.AttributedText
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.util.SharedColor
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.ScreenOutput
import com.seldavan.enecoapp.shared.common.viewmodel.toast.ToastViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import kotlinx.coroutines.flow.map

/**
 * Base type that fixes the Output, Event and Action types for this screen; it declares no logic of
 * its own, so subclasses supply how events turn into outputs and actions.
 */
abstract class TeldaDorEditTimeSlotViewModel : AbstractViewModel<TeldaDorEditTimeSlotViewModel.Output, TeldaDorEditTimeSlotViewModel.Event, TeldaDorEditTimeSlotViewModel.Action>() {

    /**
     * Events the screen can send back to the view model; all of them except Save carry no data.
     */
    sealed class Event : AbstractEvent() {
        /**
         * Carries the full configuration to persist, not just the edited slot.
         */
        data class Save(val configuration: TeldaDorConfiguration) : Event()
        object PresetChanged : Event()
        object StepperValueChanged : Event()
        object Refresh : Event()

        /**
         * These three events cover closing the screen and showing or hiding the close dialog.
         */
        object Close : Event()
        object ShowCloseDialog : Event()
        object HideCloseDialog : Event()
    }

    /**
     * One full render description of the screen; because it is a data class, any change is made by
     * copying, as the loading preview does.
     */
    data class Output(
        override val navigationBarProperties: NavigationBarDefinition<Event>,
        val state: State,
        val bottomDrawerProperties: BottomDrawerDefinition<Event>,
        val dialogProperties: DialogDefinition<Event>?,
        val interactiveDismissDisabled: Boolean,
    ) : ScreenOutput<Event> {

        /**
         * The mutually exclusive contents of the main area: an editable timeslot, its loading
         * placeholder, an error component, or nothing.
         */
        sealed class State {
            /**
             * Top and bottom sections are nullable so a slot can be shown without a neighbour on
             * either side, while the middle section is always present.
             */
            data class EditTimeslot(
                val topSection: TimeSlotDefinition?,
                val middleSection: MiddleSection,
                val bottomSection: TimeSlotDefinition?,
            ) : State() {

                // Placeholder variant of this timeslot shown while the screen is loading.
                fun getAsLoading(): EditTimeslot = copy(
                    topSection = topSection?.copy(
                        barColor = ColorToken.BACKGROUND_TERTIARY.sharedColor,
                    ),
                    middleSection = middleSection.copy(
                        barColor = ColorToken.BACKGROUND_TERTIARY.sharedColor,
                        presetGroup = middleSection.presetGroup.copy(
                            inputFlow = middleSection.presetGroup.inputFlow.map {
                                // Every preset in the loading placeholder is put into its
                                // loading state, whatever the source flow emitted.
                                it.copy(isLoading = true)
                            },
                        ),
                    ),
                    bottomSection = bottomSection?.copy(
                        barColor = ColorToken.BACKGROUND_TERTIARY.sharedColor,
                    ),
                )

                /**
                 * Editable centre of the slot: card style, a coloured bar with a border, a time
                 * stepper with a title and subtitle, and a titled group of preset buttons.
                 */
                data class MiddleSection(
                    val cardStyle: CardDefinition.Style,

                    val barWidth: Int,
                    val barColor: SharedColor,
                    val border: Border.Style,

                    val stepperTitle: AttributedText,
                    val stepper: StepperDefinition<Time, Event>,
                    val stepperSubtitle: AttributedText,

                    val presetsTitle: AttributedText,
                    val presetGroup: PresetButtonGroupDefinition<Event>,
                ) {
                    // Sample middle sections for previews; the two public builders differ only in
                    // which stepper subtitle they pick.
                    companion object Preview {
                        fun minimumNotReached() = middleSection(minimumReached = false)
                        fun minimumReached() = middleSection(minimumReached = true)

                        /**
                         * Shared builder with a fixed bar width of 20, a green bar from the
                         * TeldaDor colour family and a 1-thickness dotted border; minimumReached
                         * only switches the stepper subtitle text.
                         */
                        private fun middleSection(minimumReached: Boolean): MiddleSection {
                            return MiddleSection(
                                cardStyle = CardToken.DEFAULT.style,
                                barWidth = 20,
                                barColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider
                                    .colorFamily(TeldaDorColorFamilyToken.GREEN).foregroundColor,
                                border = Border.Style(
                                    thickness = 1,
                                    radius = BorderRadiusToken.MEDIUM.radius,
                                    style = Border.LineStyle.DOTTED,
                                    color = ColorToken.FORM_BORDER_DEFAULT.sharedColor,
                                ),
                                stepperTitle = Localization.teldador.edittimeslot.stepper.title().attributed(
                                    FontToken.BODY_S_STRONG,
                                    ColorToken.TEXT_PRIMARY
                                ),
                                stepperSubtitle = (
                                        if (minimumReached) {
                                            // Picked by minimumReached(), which passes true, so
                                            // the subtitle uses the minimum-reached wording.
                                            Localization.teldador.edittimeslot.stepper.subtitleMinimum()
                                        } else {
                                            // Picked by minimumNotReached(), which passes false;
                                            // both branches get the same font and low-emphasis
                                            // colour.
                                            Localization.teldador.edittimeslot.stepper.subtitle()
                                        }
                                        ).attributed(
                                            FontToken.BODY_S_DEFAULT,
                                            ColorToken.TEXT_LOW_EMPHASIS,
                                        ),
                                stepper = StepperDefinitionPreview().time(),
                                presetsTitle = Localization.teldador.edittimeslot.presets.title().attributed(
                                    FontToken.BODY_S_STRONG,
                                    ColorToken.TEXT_PRIMARY,
                                ),
                                presetGroup = PresetButtonGroupDefinitionPreview().properties(),
                            )
                        }
                    }
                }
            }

            /**
             * Holds a full EditTimeslot so the loading screen keeps the same layout as the edit
             * screen; the previews fill it through getAsLoading().
             */
            data class Loading(
                val loadingTimeslot: EditTimeslot
            ) : State()

            /**
             * Replaces the whole main area with an error component whose actions are screen
             * events.
             */
            data class Error(
                val properties: ErrorComponentDefinition<Event>
            ) : State()

            /**
             * State with no content at all.
             */
            object Empty : State()
        }

        /**
         * Sample whole-screen outputs built on the private output builder, so every preview shares
         * the same navigation bar and save button.
         */
        companion object Preview {
            /**
             * Preview of the normal editing screen, using the sample state from
             * editTimeslotState().
             */
            fun editTimeslot() = output(state = editTimeslotState())

            /**
             * Starts from the standard output with a loading state, then swaps in a save button
             * whose state is LOADING. Each level of the bottom drawer, button group and primary
             * button is copied in turn, because every one of them is an immutable value.
             */
            fun loading(): Output {
                val output = output(state = State.Loading(loadingTimeslot = editTimeslotState().getAsLoading()))
                return output.copy(
                    bottomDrawerProperties = output.bottomDrawerProperties.copy(
                        stackedButtonGroupDefinition = output.bottomDrawerProperties.stackedButtonGroupDefinition.copy(
                            primaryButtonProperties = output.bottomDrawerProperties.stackedButtonGroupDefinition.primaryButtonProperties.copy(
                                state = ComponentState.LOADING,
                            )
                        ),
                    ),
                )
            }

            /**
             * Sample edit state that uses the preview top and bottom slots and a middle section
             * whose minimum has not been reached.
             */
            fun editTimeslotState(): State.EditTimeslot = State.EditTimeslot(
                topSection = TimeSlotDefinitionPreview().top,
                middleSection = State.EditTimeslot.MiddleSection.minimumNotReached(),
                bottomSection = TimeSlotDefinitionPreview().bottom
            )

            /**
             * Common skeleton for all previews: a localized title with a close action, an active
             * save button in the bottom drawer, no dialog, and interactive dismiss left enabled.
             */
            private fun output(state: State) = Output(
                navigationBarProperties = NavigationBarDefinition<Event>(
                    title = Localization.teldador.edittimeslot.title(),
                    showCloseAction = true,
                ),
                state = state,
                bottomDrawerProperties = BottomDrawerDefinition<Event>(
                    stackedButtonGroupDefinition = StackedButtonGroupDefinition<Event>(
                        primaryButtonProperties = ButtonDefinition<Event>(
                            text = Localization.general.button.saveTitle(),
                            state = ComponentState.ACTIVE,
                        ),
                    ),
                ),
                dialogProperties = null,
                interactiveDismissDisabled = false,
            )
        }
    }

    /**
     * One-off results that the view model sends to whoever hosts the screen, apart from the render
     * output.
     */
    sealed class Action {
        /**
         * Closes the screen, optionally handing over a toast to show afterwards; the toast
         * defaults to null, so a plain close needs no argument.
         */
        data class Close(val toastViewModel: ToastViewModel? = null) : Action()
    }
}
