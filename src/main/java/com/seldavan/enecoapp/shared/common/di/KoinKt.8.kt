package com.seldavan.enecoapp.shared.common.di

import coroutines.CoroutineScope
import flow.Flow2
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.TeldaDorModel
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupDefinition
import com.seldavan.enecoapp.shared.common.ui.design.component.PresetButtonGroupViewModelImpl
import com.seldavan.enecoapp.shared.common.util.permission.PermissionDelegate
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewBannerInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.overview.TeldeLixOverviewInfoViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.excustomer.ExCustomerDashboardViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountSuccessViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountSuccessViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.ScreenType
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.LorveZoInstallmentAmountViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateDetailCommonViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.mandate.MandateOnboardingViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.meterreadings.MeterReadingsSubmittedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.meterreadings.MeterReadingsSubmittedViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbaViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtDetailViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.notifications.NotificationSettingsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.onboarding.IsmaMitaNexCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.onboarding.IsmaMitaNexViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecNotPossibleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecNotPossibleViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.pricecap.PriceCapServiceMessageViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.FixedPricingSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edit.TeldadorEditTemperaturePresetsViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoDashboardViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoFinishedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoFinishedViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap.UsagePriceCapWidgetViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap.UsagePriceCapWidgetViewModelImpl
import com.seldavan.enecoapp.shared.common.viewmodel.yearoverview.YearOverviewInfoScreenViewModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.ProductTypeEnum
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

// Definitions of the shared view models; dependencies come from the Koin scope,
// runtime values from the definition parameters.
fun Module.yearOverviewInfoScreenViewModel() {
    // Four functions here (this one and the three below) bind InfoScreenViewModel with no
    // qualifier, so a module should apply only one of them. A second unqualified definition of the
    // same type in one Koin module replaces the first or fails at startup, depending on the
    // override setting.
    viewModel<InfoScreenViewModel> {
        YearOverviewInfoScreenViewModel(get())
    }
}

fun Module.priceCapServiceMessageViewModel() {
    viewModel<InfoScreenViewModel> {
        PriceCapServiceMessageViewModelImpl(get())
    }
}

fun Module.teldeLixOverviewInfoViewModel() {
    viewModel<InfoScreenViewModel> {
            (productType: ProductTypeEnum) ->
        TeldeLixOverviewInfoViewModelImpl(get(), productType)
    }
}

fun Module.teldeLixOverviewBannerInfoViewModel() {
    viewModel<InfoScreenViewModel> {
        TeldeLixOverviewBannerInfoViewModelImpl(get())
    }
}

fun Module.installmentAmountSuccessViewModel() {
    viewModel<InstallmentAmountSuccessViewModel> {
        InstallmentAmountSuccessViewModelImpl(get(), get())
    }
}

fun Module.ismaMitaNexCommonViewModel() {
    viewModel<IsmaMitaNexCommonViewModel> {
        // This one has no injected dependencies, so it can be created without any other binding in
        // the scope.
        IsmaMitaNexViewModelImpl()
    }
}

fun Module.talmeTecNotPossibleViewModel() {
    viewModel<TalmeTecNotPossibleViewModel> {
        // Like the one above, this has no injected dependencies.
        TalmeTecNotPossibleViewModelImpl()
    }
}

fun Module.mandateDetailCommonViewModel() {
    // Both values are caller-supplied, and the two positions must match the parametersOf order.
    // Both editing-flag parameters in this file are plain Booleans, so a swapped order with
    // hasSepaAlready in the onboarding definition would not be caught by a cast.
    viewModel<MandateDetailCommonViewModel> {
            (mandateType: Mandate.MandateType, isMandateNameEditingEnabled: Boolean) ->
        MandateDetailCommonViewModelImpl(
            model = get(),
            mandateType = mandateType,
            isMandateNameEditingEnabled = isMandateNameEditingEnabled
        )
    }
}

fun Module.mandateOnboardingViewModel() {
    // Both parameters are Booleans, so passing them in the wrong order compiles and resolves
    // without error but swaps the two behaviours.
    viewModel<MandateOnboardingViewModel> {
            (hasSepaAlready: Boolean, isMandateNameEditingEnabled: Boolean) ->
        MandateOnboardingViewModelImpl(
            hasSepaAlready = hasSepaAlready,
            isMandateNameEditingEnabled = isMandateNameEditingEnabled
        )
    }
}

fun Module.meterDisruptionViewModel() {
    viewModel<MeterDisruptionViewModel> {
        MeterDisruptionViewModelImpl(get())
    }
}

fun Module.meterReadingsSubmittedViewModel() {
    // The caller passes the submission outcome, and get() fills in the remaining dependency from
    // the scope.
    viewModel<MeterReadingsSubmittedViewModel> {
            (isMeterReadingSuccessful: Boolean) ->
        MeterReadingsSubmittedViewModelImpl(isMeterReadingSuccessful, get())
    }
}

fun Module.nbaViewModel() {
    viewModel<NbaViewModel> {
        // Each get() is resolved from the constructor parameter's declared type, so every one of
        // those types needs a binding in the loaded modules or creation fails when first
        // requested.
        NbaViewModelImpl(get(), get(), get(), get())
    }
}

fun Module.nbtViewModel() {
    viewModel<NbtViewModel> {
        NbtViewModelImpl(get(), get(), get())
    }
}

fun Module.nbtDetailViewModel() {
    // The id comes from the caller, so each detail screen gets its own instance keyed by the id it
    // was opened with.
    viewModel<NbtDetailViewModel> { (id: Int) ->
        NbtDetailViewModelImpl(id, get(), get())
    }
}

fun Module.notificationSettingsViewModel() {
    // The PermissionDelegate is passed as a parameter rather than resolved with get(), so the
    // caller provides it when the view model is requested. Because it comes first in the
    // destructuring, it must be the first value in parametersOf.
    viewModel<NotificationSettingsViewModel> {
            (permissionDelegate: PermissionDelegate) ->
        NotificationSettingsViewModelImpl(
            get(),
            permissionDelegate,
            get()
        )
    }
}

fun Module.usagePriceCapWidgetViewModel() {
    viewModel<UsagePriceCapWidgetViewModel> {
        UsagePriceCapWidgetViewModelImpl(get(), get())
    }
}

fun Module.presetButtonGroupViewModel() {
    // The Boolean flow comes from the caller, so each screen can give the button group its own
    // live source instead of one shared binding.
    viewModel<PresetButtonGroupDefinition.ViewModel> { (getLive: Flow2<Boolean>) ->
            PresetButtonGroupViewModelImpl(getLive)
        }
}

fun Module.exCustomerDashboardViewModel() {
    viewModel<ExCustomerDashboardViewModel> {
        ExCustomerDashboardViewModelImpl(get(), get(), get())
    }
}

fun Module.teldadorEditTemperaturePresetsViewModel() {
    // isHeatPump only chooses the qualifier, so true and false resolve two separately named
    // TeldaDorModel definitions. Both must be registered under namedTeldaDorModel, or
    // resolution fails for that value.
    viewModel<TeldadorEditTemperaturePresetsViewModel> { (isHeatPump: Boolean) ->
        TeldadorEditTemperaturePresetsViewModelImpl(get<TeldaDorModel>(namedTeldaDorModel(isHeatPump)))
    }
}

// The second parameter picks the track-and-trace variant.
fun Module.installmentAmountViewModel() {
    // This is a factory, not viewModel, so every resolution builds a new instance that no
    // ViewModelStore owns. Its work runs in the caller-supplied coroutineScopeForUseCase, so
    // cancelling that scope is the caller's job.
    factory<InstallmentAmountViewModel> {
            (screenType: ScreenType, isLorveZoIntegrated: Boolean, appModel: AppModel,
                coroutineScopeForUseCase: CoroutineScope) ->
        if (isLorveZoIntegrated) LorveZoInstallmentAmountViewModelImpl(
            screenType,
            coroutineScopeForUseCase,
            appModel
        )
        else InstallmentAmountViewModelImpl(screenType, coroutineScopeForUseCase, appModel)
    }
}

fun Module.lorveZoDashboardViewModel() {
    viewModel<LorveZoDashboardViewModel> {
        LorveZoDashboardViewModelImpl(get())
    }
}

/**
 * Like FixedPricingSelfServiceViewModel below, this binds NewSelfServiceViewModel with no
 * qualifier, so a module should install only one of the two variants.
 */
fun Module.newSelfServiceViewModelLorveZo() {
    viewModel<NewSelfServiceViewModel> {
        LorveZoSelfServiceViewModel(get())
    }
}

fun Module.newSelfServiceViewModelFixedPricing() {
    viewModel<NewSelfServiceViewModel> {
        FixedPricingSelfServiceViewModel(get())
    }
}

fun Module.orderDetailsViewModel() {
    viewModel<OrderDetailsViewModel> {
        OrderDetailsViewModelImpl(get(), get(), get())
    }
}

fun Module.lorveZoFinishedViewModel() {
    viewModel<LorveZoFinishedViewModel> {
        LorveZoFinishedViewModelImpl(get())
    }
}
