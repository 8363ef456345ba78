/*
 * Connects the sleeping-time onboarding page to its view model and turns the model's actions into
 * events chosen by the caller. ActionAwareEventHandler takes the model and the scaffold state,
 * gives each output to SleepingTimeSectionsContent, and sends actions to onAction. onAction passes
 * each new weekday or weekend value, together with the matching event, to the handler read from
 * localEventHandler. InputTimePeriodComponent and TimeSectionInputComponent show each section as a
 * label above a from picker and a till picker.
 */
package com.seldavan.enecoapp.ui.screens.teldador.onboarding.sleepingtime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.seldavan.enecoapp.shared.common.ui.design.token.SpacingToken
import com.seldavan.enecoapp.shared.common.viewmodel.AbstractEvent
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.Time
import com.seldavan.enecoapp.ui.ScaffoldStateManager
import com.seldavan.enecoapp.ui.components.layout.ActionAwareEventHandler
import com.seldavan.enecoapp.ui.components.layout.localEventHandler
import com.seldavan.enecoapp.ui.components.picker.TimePickerComponent
import com.seldavan.enecoapp.ui.components.spacing.SpacingComponent
import com.seldavan.enecoapp.ui.components.text.AttributedTextComponent
import com.seldavan.enecoapp.ui.extensions.toTimeHandler
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import com.seldavan.enecoapp.ui.extensions.token.toDp

@Composable
public fun <Event : AbstractEvent> TeldaDorOnboardingSleepingTimeScreen(
    page: TeldadorOnboardingViewModel.Output.Page.SleepingTime,
    scaffoldStateManager: ScaffoldStateManager,
    model: TeldadorOnboardingSleepingTimeViewModel = koinViewModel {
        // The page's weekday and weekend values are passed in this order as Koin parameters, which
        // Koin uses only when it creates the model.
        parametersOf(
            page.weekdays,
            page.weekends
        )
    },
    weekDayChangedEvent: Event,
    weekendChangedEvent: Event
) {
    val eventHandler = localEventHandler<Event>().current
    // A weekday change is sent as weekDayChangedEvent and a weekend change as weekendChangedEvent,
    // and each carries the new value from the action as its payload.
    val onAction: (TeldadorOnboardingSleepingTimeViewModel.Action) -> Unit = { action ->
        when (action) {
            is TeldadorOnboardingSleepingTimeViewModel.Action.WeekdaysChanged -> eventHandler.handle(
                weekDayChangedEvent,
                action.weekdays
            )

            is TeldadorOnboardingSleepingTimeViewModel.Action.WeekendsChanged -> eventHandler.handle(
                weekendChangedEvent,
                action.weekends
            )
        }
    }
    ActionAwareEventHandler(
        model,
        scaffoldStateManager,
        onAction
    ) { output ->
        SleepingTimeSectionsContent(output)
    }
}

@Composable
public fun InputTimePeriodComponent(
    section: TeldadorOnboardingSleepingTimeViewModel.Output.TimeSection
) {
    Column {
        AttributedTextComponent(section.label)

        SpacingComponent(height = SpacingToken.X_2.toDp())

        // Both inputs have weight 1f, so the row width left after the spacing gap is split evenly
        // between them.
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.X_4.toDp())
        ) {
            // From
            TimeSectionInputComponent(
                modifier = Modifier.weight(1f),
                input = section.fromInput
            )

            // Till
            TimeSectionInputComponent(
                modifier = Modifier.weight(1f),
                input = section.tillInput
            )
        }
    }
}

@Composable
public fun TimeSectionInputComponent(
    modifier: Modifier = Modifier,
    input: TeldadorOnboardingSleepingTimeViewModel.Output.TimeSection.Input
) {
    Column(
        modifier = modifier
    ) {
        AttributedTextComponent(input.label)

        SpacingComponent(height = SpacingToken.X_2.toDp())

        // The fallback no-op is wrapped in remember, so the picker gets the same lambda on every
        // recomposition instead of a new one each time.
        TimePickerComponent(
            time = input.value,
            // Without a handler, time changes are ignored
            onTimeChanged = input.onTimeUpdated.toTimeHandler() ?: remember<(Time) -> Unit> { {} }
        )
    }
}
