package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.analytics.di.AnalyticsModule
import com.seldavan.enecoapp.shared.caching.di.koinCachingModule
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.multiLabelApp
import com.seldavan.enecoapp.shared.common.ui.design.component.StepperDefinition
import com.seldavan.enecoapp.shared.common.util.bluetooth.connectivityModule
import com.seldavan.enecoapp.shared.common.viewmodel.advancecheck.AdvanceCheckInfoViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort.ChooseBoilerComfortSubscriptionCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.energyradar.EnergyRadarProductDetailViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.demo.DemoFirstViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleConnectBluetoothViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleConnectedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.flow.dongle.DongleErrorViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelExtension
import com.seldavan.enecoapp.shared.common.viewmodel.info.InfoScreenViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.installmentamount.InstallmentAmountSuccessViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.meterreadings.MeterReadingsSubmittedViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.order.details.OrderDetailsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.talmetec.TalmeTecNotPossibleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.selfservice.NewSelfServiceViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.servicemessage.ServiceMessageCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.home.TormeVikHomeViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.statusheader.TormeVikStatusHeaderViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.tormevik.weekschedule.TormeVikWeekScheduleViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.TeldaDorSettingsViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.ThermostatControlViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.edittimeslot.TeldaDorEditTimeSlotViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.teldador.schedule.TeldaDorWeekScheduleContentViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.start.StartViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.lorvezo.LorveZoContractProductViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.overview.UsageOverviewViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.usage.pricecap.UsagePriceCapWidgetViewModel
import com.seldavan.enecoapp.shared.core.di.CoreModule
import com.seldavan.enecoapp.shared.core.runtime.BuildProperties
import com.seldavan.enecoapp.shared.network.di.NetworkModule
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.di.NetworkCoreModule
import com.seldavan.enecoapp.shared.networklegacy.di.NetworkLegacyModule
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel
import com.seldavan.enecoapp.shared.repository.di.RepositoryModule
import com.seldavan.enecoapp.shared.repository.di.experimentationModule
import com.seldavan.enecoapp.shared.usecase.di.UseCaseModule
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.koin.ksp.generated.module

/**
 * View models shared across platforms. Each get() resolves a constructor argument by type from the
 * modules started in initKoin, so every such type must be declared in one of them or resolution
 * fails when the view model is created.
 */
val sharedViewModelModule = module {
    // getOrNull() marks an optional dependency: if no definition for that type is loaded, null is
    // passed instead of failing, so the constructor parameter must accept null.
    viewModel { StartViewModel(get(), get(), get(), get(), get(), get(), getOrNull(), get()) }

    viewModel { NewSelfServiceViewModel(get(), get(), get(), get()) }

    viewModel { NewSelfServiceViewModel(get(), get(), get(), get()) }

    viewModel { InfoScreenViewModel(get(), get(), get(), get(), get()) }

    viewModel { InfoScreenViewModel(get(), get(), get(), get(), get()) }

    viewModel { InfoScreenViewModel(get(), get(), get(), get(), get()) }

    viewModel { DongleErrorViewModel(get(), get(), get(), get()) }

    viewModel { DongleErrorViewModel(get(), get(), get(), get()) }

    viewModel { LorveZoContractProductViewModel(get(), get(), get(), get(), get(), get(), getOrNull()) }

    viewModel { UsageOverviewViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    viewModel { UsagePriceCapWidgetViewModel(get(), get(), get(), get(), get()) }

    viewModel { TormeVikHomeViewModel(get(), get(), get(), get()) }

    viewModel { TormeVikWeekScheduleViewModel(get(), get(), get(), get(), get(), get()) }

    viewModel { TormeVikStatusHeaderViewModel(get(), get(), get(), get()) }

    viewModel { TeldaDorSettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }

    viewModel { TeldaDorEditTimeSlotViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    viewModel { ThermostatControlViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    viewModel { MeterReadingsSubmittedViewModel(get(), get(), get(), get(), getOrNull()) }

    viewModel { NbtViewModel(get(), get(), get(), get(), get()) }

    viewModel { DemoFirstViewModel(get(), get(), get(), get(), get()) }

    viewModel { TeldaDorWeekScheduleContentViewModel(get(), get(), get(), get(), get(), get(), get()) }

    viewModel { ServiceMessageCommonViewModel(get(), get(), get(), get(), get(), getOrNull()) }

    viewModel { OrderDetailsViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), getOrNull()) }

    // The screen argument comes from the parameters supplied at injection time, not from the
    // graph, so callers of this definition must pass it via parametersOf or resolution fails.
    viewModel { params -> InfoScreenViewModel(screen = params.get(), get(), get(), get(), get(), get()) }

    // The first argument is optional here and resolves to null when no definition for its type is
    // registered.
    viewModel { ChooseBoilerComfortSubscriptionCommonViewModel(getOrNull(), get(), get(), get()) }

    viewModel { DongleConnectBluetoothViewModel(get(), get(), getOrNull()) }

    viewModel { DongleConnectedViewModel(get(), get(), get()) }

    viewModel { TalmeTecNotPossibleViewModel(get(), get(), get(), get()) }

    viewModel { InstallmentAmountSuccessViewModel(get(), get(), get(), get(), get(),) }

    viewModel { AdvanceCheckInfoViewModel(get(), get(), get()) }

    viewModel { EnergyRadarProductDetailViewModel(get(), get(), get(), get(), get()) }

    // A factory builds a fresh ProductsModel on every request, so no state is shared between the
    // screens that use it.
    factory { ProductsModel(get(), get()) }

    // Registered as a view model so its lifetime follows the owning screen rather than the whole
    // Koin container.
    viewModel { StepperDefinition.ViewModel(get(), get()) }
}

/**
 * Extensions are factories because each view model that uses one needs its own instance.
 */
private val sharedViewModelExtensionsModule = module {
    factory { MeterDisruptionViewModelExtension(get(), get(), get()) }
}

private val sharedModelModule = module {
    factory { ProfileModel(get()) }

    // The first constructor argument must be passed as an injection parameter; asking for
    // AnalyticsHandler without parameters fails resolution.
    factory { params -> AnalyticsHandler(params.get(), get()) }
}

// Starts Koin with every shared module, then applies the caller's extra configuration.
fun initKoin(
    environment: Environment,
    buildProperties: BuildProperties,
    appDeclaration: KoinApplication.() -> Unit = {},
): KoinApplication = startKoin {
    // Every module a shared definition depends on must appear in this list, since get() only
    // searches modules loaded into this Koin instance; environment and buildProperties reach the
    // graph only through the modules built from them here.
    modules(
        appModelModule(environment),
        sharedModule(environment, buildProperties),
        sharedViewModelModule,
        sharedModelModule,
        sharedViewModelExtensionsModule,
        multiLabelApp.mlaModule,
        connectivityModule(),
        koinCachingModule(),
        experimentationModule(),
        AnalyticsModule().module,
        CommonModule().module,
        CoreModule().module,
        UseCaseModule().module,
        RepositoryModule().module,
        NetworkModule().module,
        NetworkCoreModule().module,
        NetworkLegacyModule().module,
        platformModule(),
    )
    // Runs after the shared modules are loaded, so the caller's configuration, such as platform
    // context or extra modules, is applied on top of the shared set. Because startKoin starts a
    // global context, initKoin is meant to be called once per process.
    appDeclaration()
}
