/*
 * Drives the onboarding screen where the user sets sleeping hours for weekdays and weekends. A
 * MutableStateFlow holds both ranges. output maps each state into localized, styled texts and two
 * time sections, and each input in those sections names the event to send back. handleEvent takes
 * one of those events with a Time input and changes one end of one range. It then returns an
 * action that carries the updated range.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding


import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.description
import com.seldavan.enecoapp.shared.common.localization.label
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.token.ColorToken
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken
import com.seldavan.enecoapp.shared.common.util.attributed
import com.seldavan.enecoapp.shared.common.viewmodel.ActionHandler
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.TimeRange
import com.seldavan.enecoapp.shared.repository.flow.wrap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The constructor ranges only seed the state; after that, every change comes through handleEvent.
 */
internal class TeldadorOnboardingSleepingTimeViewModelImpl(
    weekdays: TimeRange,
    weekends: TimeRange,
) : TeldadorOnboardingSleepingTimeViewModel() {

    /**
     * This is the only mutable state, and output is derived from it. Every edit goes through
     * update, so the screen rebuilds after each change.
     */
    private val stateFlow = MutableStateFlow(
        SleepingTimeState(
            weekdays = weekdays,
            weekends = weekends,
        ),
    )

    /**
     * Shared style for the From and Till labels. Both sections use it, so changing it restyles all
     * four input labels at once.
     */
    private fun String.attributedInputLabelText() =
        attributed(
            FontToken.BODY_S_DEFAULT,
            ColorToken.TEXT_LOW_EMPHASIS,
        )

    /**
     * Rebuilt on every state change, with each label localized again at that moment.
     * distinctUntilChanged drops an Output that equals the previous one, so an edit that sets a
     * time to its current value does not push a new screen state.
     */
    override val output = stateFlow.map { state ->
            Output(
                title = Localization.teldador.onboarding.sleepingtime.title().attributed(FontToken.HEADING_S, ColorToken.TEXT_PRIMARY),
                description = Localization.teldador.onboarding.sleepingtime.description().attributed(FontToken.BODY_M_DEFAULT, ColorToken.TEXT_PRIMARY),
                timeSections = listOf(
                    Output.TimeSection(
                        label = Localization.teldador.onboarding.sleepingtime.input.workweek.label().attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY),
                        fromInput = Output.TimeSection.Input(
                            label = Localization.teldador.onboarding.sleepingtime.input.from.label().attributedInputLabelText(),
                            value = state.weekdays.from,
                            onTimeUpdated = Event.FromTimeWeekdaysUpdated,
                        ),
                        tillInput = Output.TimeSection.Input(
                            label = Localization.teldador.onboarding.sleepingtime.input.till.label().attributedInputLabelText(),
                            value = state.weekdays.till,
                            onTimeUpdated = Event.TillTimeWeekdaysUpdated,
                        ),
                    ),
                    Output.TimeSection(
                        label = Localization.teldador.onboarding.sleepingtime.input.weekend.label().attributed(FontToken.BODY_S_STRONG, ColorToken.TEXT_PRIMARY),
                        fromInput = Output.TimeSection.Input(
                            label = Localization.teldador.onboarding.sleepingtime.input.from.label().attributedInputLabelText(),
                            value = state.weekends.from,
                            onTimeUpdated = Event.FromTimeWeekendUpdated,
                        ),
                        tillInput = Output.TimeSection.Input(
                            label = Localization.teldador.onboarding.sleepingtime.input.till.label().attributedInputLabelText(),
                            value = state.weekends.till,
                            onTimeUpdated = Event.TillTimeWeekendUpdated,
                        ),
                    ),
                ),
            )
        }.distinctUntilChanged().wrap(viewModelScope)

    /**
     * An input that is null or not a Time skips the let block: the state stays as it is and the
     * result is null. Example: FromTimeWeekdaysUpdated with a Time for 22:30 sets weekdays.from to
     * 22:30, keeps weekdays.till and returns WeekdaysChanged with that range. The when has no else
     * branch, so any new Event value needs its own branch here.
     */
    override suspend fun handleEvent(event: Event, input: Any?): ActionHandler.EventResult<Action>? =
        when (event) {
            Event.FromTimeWeekdaysUpdated -> {
                (input as? Time)?.let { time ->
                    stateFlow.update { oldState ->
                        oldState.copy(
                            weekdays = oldState.weekdays.copy(from = time),
                        )
                    }
                    // Reads the range back from stateFlow.value after the update, so the action
                    // carries the whole edited range, both ends included.
                    ActionHandler.EventResult.Action(Action.WeekdaysChanged(stateFlow.value.weekdays))
                }
            }
            // Same as the branch above, except that only till changes and from is kept.
            Event.TillTimeWeekdaysUpdated -> {
                (input as? Time)?.let { time ->
                    stateFlow.update { oldState ->
                        oldState.copy(
                            weekdays = oldState.weekdays.copy(till = time),
                        )
                    }
                    ActionHandler.EventResult.Action(Action.WeekdaysChanged(stateFlow.value.weekdays))
                }
            }
            // The weekend branches mirror the weekday ones but return WeekendsChanged, so the
            // receiver can tell which range changed.
            Event.FromTimeWeekendUpdated -> {
                (input as? Time)?.let { time ->
                    stateFlow.update { oldState ->
                        oldState.copy(
                            weekends = oldState.weekends.copy(from = time),
                        )
                    }
                    ActionHandler.EventResult.Action(Action.WeekendsChanged(stateFlow.value.weekends))
                }
            }
            // Changes only weekends.till and keeps weekends.from.
            Event.TillTimeWeekendUpdated -> {
                (input as? Time)?.let { time ->
                    stateFlow.update { oldState ->
                        oldState.copy(
                            weekends = oldState.weekends.copy(till = time),
                        )
                    }
                    ActionHandler.EventResult.Action(Action.WeekendsChanged(stateFlow.value.weekends))
                }
            }
        }
}
