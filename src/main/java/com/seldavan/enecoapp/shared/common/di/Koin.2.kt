package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.util.Analytics
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckDetailViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.ChangeContactPreferencesViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.afco.v2.ChangeContactPreferencesViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortCheckCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.BoilerComfortInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.BoilerComfortCheckViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.BoilerComfortInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.impl.ChooseBoilerComfortSubscriptionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.breakdown.EnergyBreakdownDetailsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareIntroViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.customercare.CustomerCareIntroViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.developer.RemoteFeatureTogglesViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.developer.RemoteFeatureTogglesViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerContentViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerContentViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings.TormeVikAssetsSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.assetsSettings.TormeVikAssetsSettingsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.buttons.TormeVikButtonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikInterventionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.settings.TormeVikChargingSettingsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy.CopyDayScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.copy.CopyDayScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.warningexplanation.WarningExplanationViewModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

// View model factories of the shared view model module; namedTeldaDorModel is declared
// together with that module.

// Reads the parameter at the given index, checked against the expected type.
private inline fun <reified T : Any> ParametersHolder.elementAt(i: Int): T = elementAt(i, T::class)

/**
 * The only factory parameter is the source at index 0; everything else comes from the container.
 */
private fun Scope.tormeVikButtonViewModel(factoryParams: ParametersHolder): TormeVikButtonViewModel {
    return TormeVikButtonViewModelImpl(
        tormeVikStateService = get(),
        getContentForLabelsAsStateUseCase = get(),
        userDateFormatter = get(),
        analytics = get(),
        shouldAskMandateUseCase = get(),
        source = factoryParams.elementAt(0),
        dateProvider = get()
    )
}

private fun Scope.tormeVikAssetsSettingsViewModel(factoryParams: ParametersHolder): TormeVikAssetsSettingsViewModel {
    return TormeVikAssetsSettingsViewModelImpl(
        profileAccountProvider = get(),
        getSmartChargeDeviceInfoUseCase = get(),
        remoteConfigValueProvider = get(),
        getContentForLabelsAsStateUseCase = get(),
        analyticsEvents = get(),
    )
}

/**
 * Registered under the generic InfoScreenViewModel type, so resolving by that interface yields
 * this smart charging implementation.
 */
private fun Scope.tormeVikInterventionViewModel(factoryParams: ParametersHolder): InfoScreenViewModel {
    return TormeVikInterventionViewModelImpl(
        getTormeVikInterventionUseCase = get(),
        remoteConfigValueProvider = get(),
        getContentForLabelsAsStateUseCase = get(),
    )
}

private fun Scope.tormeVikChargingSettingsViewModel(factoryParams: ParametersHolder): TormeVikChargingSettingsViewModel {
    return TormeVikChargingSettingsViewModelImpl(
        getTormeVikScheduleUseCase = get(),
        putSmartChargeScheduleUseCase = get(),
        contentForLabelsAsStateUseCase = get(),
        componentStyleProvider = get(),
        inlineMessageStyleProvider = get(),
    )
}

private fun Scope.tormeVikWeekScheduleViewModel(factoryParams: ParametersHolder): TormeVikWeekScheduleViewModel {
    return TormeVikWeekScheduleViewModelImpl(
        getTormeVikScheduleUseCase = get(),
        putSmartChargeScheduleUseCase = get(),
        contentForLabelsAsStateUseCase = get(),
        componentStyleProvider = get(),
        dateFormatter = get(),
    )
}

/**
 * Built on every call so each resolved send-event use case gets its own ScreenProperties tagged
 * with the energy breakdown screen name.
 */
private fun energyBreakdownScreenProperties() = parametersOf(
    ScreenProperties(Analytics.Screen.ENERGY_BREAKDOWN.screenName),
)

/**
 * Expects two factory parameters: the energy type at index 0 and the initially selected calendar
 * date at index 1; a missing or mistyped one makes resolution throw.
 */
private fun Scope.energyBreakdownDetailsViewModel(factoryParams: ParametersHolder): EnergyBreakdownDetailsViewModel {
    return EnergyBreakdownDetailsViewModelImpl(
        monthlyBreakdownsPerYearUseCase = get(),
        contentForLabelsAsStateUseCase = get(),
        dateFormatter = get(),
        denotationFormatter = get(),
        currencyFormatter = get(),
        sendEventUseCase = get { energyBreakdownScreenProperties() },
        localFeatureToggleProvider = get(),
        energyType = factoryParams.elementAt(0),
        initialSelectedCalendarDate = factoryParams.elementAt(1),
        dateProvider = get(),
    )
}

private fun Scope.remoteFeatureTogglesViewModel(factoryParams: ParametersHolder): RemoteFeatureTogglesViewModel =
    RemoteFeatureTogglesViewModelImpl()

/**
 * Index 0 holds the alert status and index 1 the default description shown when no other
 * description applies; both must be supplied by the caller.
 */
private fun Scope.warningExplanationViewModel(factoryParams: ParametersHolder): WarningExplanationViewModel =
    WarningExplanationViewModelImpl(
        contentForLabelsAsStateUseCase = get(),
        alertStatus = factoryParams.elementAt(0),
        defaultAlertDescription = factoryParams.elementAt(1),
    )

private fun Scope.exCustomerContentViewModel(factoryParams: ParametersHolder): ExCustomerContentViewModel =
    ExCustomerContentViewModelImpl(
        contentForLabelsAsStateUseCase = get(),
    )

private fun Scope.advanceCheckDetailViewModel(factoryParams: ParametersHolder): AdvanceCheckDetailViewModel =
    AdvanceCheckDetailViewModelImpl(get())

private fun Scope.advanceCheckInfoViewModel(factoryParams: ParametersHolder): AdvanceCheckInfoViewModel =
    AdvanceCheckInfoViewModelImpl(get())

/**
 * Index 0 is whether the boiler is offerable and index 1 whether final instructions were executed;
 * both are read as typed values, so passing them swapped only goes unnoticed if they share a type.
 */
private fun Scope.boilerComfortInfoViewModel(factoryParams: ParametersHolder): BoilerComfortInfoViewModel =
    BoilerComfortInfoViewModelImpl(
        appModel = get(),
        isBoilerOfferable = factoryParams.elementAt(0),
        hasFinalExecutedInstructions = factoryParams.elementAt(1),
    )

/**
 * The mode is fixed to Offer here, so this factory never produces a check view model in any other
 * mode regardless of the parameters passed.
 */
private fun Scope.boilerComfortCheckViewModel(factoryParams: ParametersHolder): BoilerComfortCheckCommonViewModel =
    BoilerComfortCheckViewModelImpl(
        mode = BoilerComfortCheckViewModelImpl.Mode.Offer,
        appModel = get(),
    )

private fun Scope.changeContactPreferencesViewModel(factoryParams: ParametersHolder): ChangeContactPreferencesViewModel =
    ChangeContactPreferencesViewModelImpl(
        profileModel = get(),
        contentForLabelsAsStateUseCase = get(),
        inlineMessageStyleProvider = get(),
    )

/**
 * Always builds from the boiler comfort offer; no factory parameters are read.
 */
private fun Scope.chooseBoilerComfortSubscriptionViewModel(factoryParams: ParametersHolder): ChooseBoilerComfortSubscriptionCommonViewModel =
    ChooseBoilerComfortSubscriptionViewModelImpl.createFromBoilerComfortOffer(
        appModel = get(),
    )

private fun Scope.copyDayScheduleViewModel(factoryParams: ParametersHolder): CopyDayScheduleViewModel {
    // Callers must pass parametersOf(isLegacySchedule, sourceDay) in this order; elementAt checks
    // each type, so swapping them fails at resolution instead of silently mixing values.
    val isLegacySchedule: Boolean = factoryParams.elementAt(0)
    val sourceDay: Int = factoryParams.elementAt(1)
    // The qualifier picks one of two TeldaDorModel bindings by isLegacySchedule, so the copy
    // screen edits the same model instance family as the schedule it was opened from; passing the
    // wrong flag resolves the other binding.
    val teldaDorModel: TeldaDorModel = get(qualifier = namedTeldaDorModel(isLegacySchedule))

    return CopyDayScheduleViewModelImpl(
        teldaDorModel = teldaDorModel,
        sourceDay = sourceDay,
    )
}

/**
 * The screen to show is the single required parameter at index 0.
 */
private fun Scope.customerCareIntroViewModel(factoryParams: ParametersHolder): CustomerCareIntroViewModel =
    CustomerCareIntroViewModelImpl(
        screen = factoryParams.elementAt(0),
    )
