package com.seldavan.enecoapp.shared.common.di

import flow.Flow2
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.formatting.DenotationFormatter
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.model.teldador.TeldaDorOnboardingModel
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperViewModelImpl
import com.seldavan.enecoapp.shared.common.ui.design.provider.ImageColorProvider
import com.seldavan.enecoapp.shared.common.util.AnalyticsEvents
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.SteppingInstallmentAmountViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapUsageAndInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapUsageAndInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorWidgetCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorWidgetCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.AddTimeSlotModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.EditTimeSlotModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorAddTimeSlotViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday.TeldaDorHolidayModeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.holiday.TeldaDorHolidayModeViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldaDorOnboardingWeekScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingSleepingTimeViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.onboarding.TeldadorOnboardingViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.solarheatpump.SolarHeatpumpViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoSteppingInstallmentAmountViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.update.UpdateMessageViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.update.UpdateMessageViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageMonthOverviewViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageAmountFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.formatters.UsageCostFormatter
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCardHelper
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.widgets.usage.UsageCarouselViewModelImpl
import com.seldavan.enecoapp.shared.core.formatting.CurrencyFormatter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.TimeRange
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.messages.UpdateMessage
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.usecase.account.ProfileAccountProvider
import com.seldavan.enecoapp.shared.usecase.content.GetContentForLabelsAsStateUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTodayUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTeldeLixTomorrowUseCase
import com.seldavan.enecoapp.shared.usecase.experimentation.GetFeatureValueBooleanUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Parameters: the boolean picks the TeldaDorModel qualifier, then the slot being edited
private fun createEditTimeSlotViewModel(scope: Scope, holder: ParametersHolder): TeldaDorEditTimeSlotViewModel {
    // Parameter order is fixed: index 0 must be the Boolean and index 1 the EditTimeSlotModel;
    // swapping them at the call site fails the typed lookup at runtime.
    val booleanValue = holder.elementAt<Boolean>(0, Boolean::class)
    val model = holder.elementAt<EditTimeSlotModel>(1, EditTimeSlotModel::class)
    // The Boolean only chooses which named TeldaDorModel is resolved, so the edit screen works
    // against whichever model that qualifier maps to.
    val qualifier: Qualifier = namedTeldaDorModel(booleanValue)
    val teldaDorModel = scope.get<TeldaDorModel>(qualifier)
    return TeldaDorEditTimeSlotViewModelImpl(teldaDorModel, model)
}

private fun createAddTimeSlotViewModel(scope: Scope, holder: ParametersHolder): TeldaDorEditTimeSlotViewModel {
    // Same parameter layout as the edit factory, but index 1 must be an AddTimeSlotModel; both
    // return the edit view model interface so callers treat add and edit alike.
    val booleanValue = holder.elementAt<Boolean>(0, Boolean::class)
    val model = holder.elementAt<AddTimeSlotModel>(1, AddTimeSlotModel::class)
    val qualifier: Qualifier = namedTeldaDorModel(booleanValue)
    val teldaDorModel = scope.get<TeldaDorModel>(qualifier)
    return TeldaDorAddTimeSlotViewModelImpl(teldaDorModel, model)
}

/**
 * The parameter holder is unused; everything comes from the scope.
 */
private fun createHolidayModeViewModel(scope: Scope, holder: ParametersHolder): TeldaDorHolidayModeViewModel =
    TeldaDorHolidayModeViewModelImpl(scope.get<AppModel>())

private fun createSleepingTimeViewModel(
    scope: Scope,
    holder: ParametersHolder,
): TeldadorOnboardingSleepingTimeViewModel {
    // Both parameters are TimeRange, so the type cannot catch a swap; the caller must pass them in
    // the order the implementation expects for its two ranges.
    val range = holder.elementAt<TimeRange>(0, TimeRange::class)
    val range1 = holder.elementAt<TimeRange>(1, TimeRange::class)
    return TeldadorOnboardingSleepingTimeViewModelImpl(range, range1)
}

private fun createOnboardingViewModel(scope: Scope, holder: ParametersHolder): TeldadorOnboardingViewModel {
    val model = scope.get<AppModel>()
    // Onboarding resolves its model under the onboarding qualifier rather than from AppModel, so
    // changes made during onboarding stay apart from the live settings.
    val qualifier: Qualifier = KoinQualifiers.SMART_HEATING_MODEL_ONBOARDING.qualifier
    val onboardingModel = scope.get<TeldaDorOnboardingModel>(qualifier)
    val provider = scope.get<LocalFeatureToggleProvider>()
    return TeldadorOnboardingViewModelImpl(model, onboardingModel, provider)
}

private fun createTeldaDorSettingsViewModel(scope: Scope, holder: ParametersHolder): TeldaDorSettingsViewModel =
    TeldaDorSettingsViewModelImpl(scope.get<AppModel>())

private fun createOnboardingWeekScheduleContentViewModel(
    scope: Scope,
    holder: ParametersHolder,
): TeldaDorWeekScheduleContentViewModel {
    // Uses the same onboarding qualifier as createOnboardingViewModel, but resolves the type
    // TeldaDorModel; the week schedule during onboarding reads that model, not AppModel.
    val qualifier: Qualifier = KoinQualifiers.SMART_HEATING_MODEL_ONBOARDING.qualifier
    val model = scope.get<TeldaDorModel>(qualifier)
    return TeldaDorOnboardingWeekScheduleViewModelImpl(model)
}

/**
 * Outside onboarding the week schedule content is driven by AppModel.
 */
private fun createWeekScheduleContentViewModel(
    scope: Scope,
    holder: ParametersHolder,
): TeldaDorWeekScheduleContentViewModel =
    TeldaDorWeekScheduleContentViewModelImpl(scope.get<AppModel>())

private fun createWeekScheduleViewModel(scope: Scope, holder: ParametersHolder): TeldaDorWeekScheduleViewModel =
    TeldaDorWeekScheduleViewModelImpl(scope.get<AppModel>())

private fun createWidgetCommonViewModel(scope: Scope, holder: ParametersHolder): TeldaDorWidgetCommonViewModel =
    TeldaDorWidgetCommonViewModelImpl(
        scope.get<AppModel>(),
        scope.get<LocalFeatureToggleProvider>(),
    )

private fun createSolarHeatpumpViewModel(scope: Scope, holder: ParametersHolder): SolarHeatpumpViewModel =
    SolarHeatpumpViewModelImpl(
        scope.get<AppModel>(),
        scope.get<AnalyticsEvents>(),
        scope.get<ImageColorProvider>(),
    )

private fun createStepperViewModel(scope: Scope, holder: ParametersHolder): StepperDefinition.ViewModel {
    // Index 0 must be the Flow2 and index 1 the StepperDefinition.Analytics.
    val flow = holder.elementAt<Flow2>(0, Flow2::class)
    val analytics = holder.elementAt<StepperDefinition.Analytics>(1, StepperDefinition.Analytics::class)
    return StepperViewModelImpl(flow, analytics)
}

/**
 * Builds the same StepperViewModelImpl with the same parameter layout as createStepperViewModel.
 */
private fun createStepperViewModelAlt(scope: Scope, holder: ParametersHolder): StepperDefinition.ViewModel {
    val flow = holder.elementAt<Flow2>(0, Flow2::class)
    val analytics = holder.elementAt<StepperDefinition.Analytics>(1, StepperDefinition.Analytics::class)
    return StepperViewModelImpl(flow, analytics)
}

// Track-and-trace customers get their own installment amount flow
private fun createSteppingInstallmentAmountViewModel(
    scope: Scope,
    holder: ParametersHolder,
): SteppingInstallmentAmountViewModel {
    // modelData.data may be null; a missing model is treated as a non-track-and-trace customer and
    // gets the regular implementation.
    val data: ModelData? = scope.get<AppModel>().modelData.data
    // The choice is made once, when the factory runs, so a view model built before the customer
    // data loads keeps the regular flow even if the customer later turns out to be
    // track-and-trace.
    return if (data != null && data.isLorveZoCustomer) {
        // Both implementations take the same three dependencies in the same order, so switching
        // the branch only changes the behaviour, not the wiring.
        LorveZoSteppingInstallmentAmountViewModelImpl(
            scope.get<AppModel>(),
            scope.get<AnalyticsEvents>(),
            scope.get<GetFeatureValueBooleanUseCase>(),
        )
    } else {
        SteppingInstallmentAmountViewModelImpl(
            scope.get<AppModel>(),
            scope.get<AnalyticsEvents>(),
            scope.get<GetFeatureValueBooleanUseCase>(),
        )
    }
}

private fun createThermostatControlViewModel(scope: Scope, holder: ParametersHolder): ThermostatControlViewModel =
    ThermostatControlViewModelImpl(
        scope.get<AppModel>(),
        scope.get<LocalFeatureToggleProvider>(),
    )

/**
 * Every dependency is resolved from the scope each time the factory runs, so all eight must be
 * registered before the carousel is requested.
 */
private fun createUsageCarouselViewModel(scope: Scope, holder: ParametersHolder): UsageCarouselViewModel =
    UsageCarouselViewModelImpl(
        scope.get<AppModel>(),
        scope.get<GetTeldeLixTodayUseCase>(),
        scope.get<GetTeldeLixTomorrowUseCase>(),
        scope.get<GetContentForLabelsAsStateUseCase>(),
        scope.get<GetMandateUseCase>(),
        scope.get<ProfileAccountProvider>(),
        scope.get<CurrencyFormatter>(),
        scope.get<UsageCardHelper>(),
    )

/**
 * Returns the month overview implementation behind the general UsageOverviewViewModel interface.
 */
private fun createUsageOverviewViewModel(scope: Scope, holder: ParametersHolder): UsageOverviewViewModel =
    UsageMonthOverviewViewModelImpl(
        scope.get<AppModel>(),
        scope.get<UsageCardHelper>(),
        scope.get<UsageAmountFormatter>(),
        scope.get<UsageCostFormatter>(),
    )

/**
 * Same construction as createUsageOverviewViewModel, but typed as the implementation so callers
 * that need its concrete members can resolve it directly.
 */
private fun createUsageMonthOverviewViewModel(scope: Scope, holder: ParametersHolder): UsageMonthOverviewViewModelImpl =
    UsageMonthOverviewViewModelImpl(
        scope.get<AppModel>(),
        scope.get<UsageCardHelper>(),
        scope.get<UsageAmountFormatter>(),
        scope.get<UsageCostFormatter>(),
    )

private fun createUpdateMessageViewModel(scope: Scope, holder: ParametersHolder): UpdateMessageViewModel {
    // The message comes in as parameter 0; it is not resolved from the scope.
    val message = holder.elementAt<UpdateMessage>(0, UpdateMessage::class)
    return UpdateMessageViewModelImpl(scope.get<AppModel>(), message)
}

private fun createPriceCapUsageAndInfoViewModel(scope: Scope, holder: ParametersHolder): PriceCapUsageAndInfoViewModel =
    PriceCapUsageAndInfoViewModelImpl(
        scope.get<AppModel>(),
        scope.get<DenotationFormatter>(),
    )
