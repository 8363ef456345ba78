/*
 * Builds the holiday mode screen output from a configuration data container and the view model
 * state. Content comes from the view model's setupOutput whenever a configuration, actual or
 * stale, is present; otherwise it is a loading or error state. A navigation bar and an expandable
 * stepper card are built alongside, and all three are returned together as one Output.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.localization.Localization
import com.seldavan.enecoapp.shared.common.localization.holiday
import com.seldavan.enecoapp.shared.common.localization.title
import com.seldavan.enecoapp.shared.common.ui.design.component.CardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandableCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.ExpandablePresetCardDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.NavigationBarDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorModeColorToken
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorCommonViewModelHelper
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.util.DecimalAmountFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount

internal class HolidayModeContentLambda(
    private val viewModel: TeldaDorHolidayModeViewModelImpl
) {

    /**
     * Content, navigation bar and card are rebuilt from scratch on every call, so nothing is kept
     * between calls.
     */
    suspend operator fun invoke(
        dataContainer: CommonDataContainer<TeldaDorConfiguration>,
        state: TeldaDorHolidayModeViewModelImpl.State
    ): TeldaDorHolidayModeViewModel.Output {

        // Stale data counts as usable, so during a refresh that is loading or has failed the last
        // known configuration is still shown instead of a spinner or an error.
        val configuration = dataContainer.actualOrStaleData
        val content = configuration?.let {
            viewModel.setupOutput(it, state)
        } ?: if(dataContainer.isLoading) {
            TeldaDorHolidayModeViewModel.Content.Loading
        } else if(dataContainer.isFailure) {
            TeldaDorHolidayModeViewModel.Content.Error(
                TeldaDorCommonViewModelHelper.errorProperties(
                    TeldaDorHolidayModeViewModel.Event.Refresh
                )
            )
        }
        else {
            TeldaDorHolidayModeViewModel.Content.Error(
                TeldaDorCommonViewModelHelper.errorProperties(
                    TeldaDorHolidayModeViewModel.Event.Refresh
                )
            )
        }

        val navigationBar = NavigationBarDefinition(
            title = Localization.teldador.holidaymode.navigation.title(),
            showBackAction = true,
            overrideOnBackClicked = if (viewModel.stateFlow.value.holidayTemperature == null)
                TeldaDorHolidayModeViewModel.Event.Close
            else
                TeldaDorHolidayModeViewModel.Event.ShowCloseDialog
        )

        // The stepper sends Stepper events when its value changes, takes input from the view
        // model's stepper input flow, and tags analytics with the screen's name.
        val stepper = StepperDefinition<DecimalAmount, TeldaDorHolidayModeViewModel.Event>(
            valueChangedEvent = TeldaDorHolidayModeViewModel.Event.Stepper,
            inputFlow = viewModel._stepperInputFlow,
            analytics = StepperDefinition.Analytics(componentName = viewModel.screenProperties.name)
        )
        // The card is always expanded and shows the formatted holiday temperature, or an empty
        // value when there is no configuration; the card and its content use the same holiday mode
        // preset color.
        val card = ExpandableCardDefinition(
            id = "1",
            cardProperties = CardDefinition(),
            isExpanded = true,
            contentProperties = ExpandablePresetCardDefinition(
                id = 1,
                title = Localization.teldador.holidaymode.stepper.holiday(),
                value = configuration?.holidayTemperature?.let { DecimalAmountFormatter().format(it) } ?: "",
                stepperProperties = stepper,
                _backgroundColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider.color(TeldaDorModeColorToken.HOLIDAY_MODE).presetColor.primaryColor
            ),
            backgroundColor = appStyling.componentColorProvider.teldaDorColorFamilyProvider.color(TeldaDorModeColorToken.HOLIDAY_MODE).presetColor.primaryColor
        )


        return TeldaDorHolidayModeViewModel.Output(content, navigationBar, card)
    }
}
