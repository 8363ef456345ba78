package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.cache.DatetimeNowProvider
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityService
import com.seldavan.enecoapp.shared.common.domain.dongleconnectivity.DongleConnectivityServiceImpl
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManager
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepManagerImpl
import com.seldavan.enecoapp.shared.common.flow.statemachine.FlowStepProvider
import com.seldavan.enecoapp.shared.common.flow.statemachine.dongle.DongleFlowStepProvider
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.reminder.ReminderScheduler
import com.seldavan.enecoapp.shared.common.ui.design.provider.DefaultFlowStepStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ExplanationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.FlowStepStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.IconTextStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.PriceInfoTableStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TabSwitchStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TextBlockStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.TextInputStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.UsageIndicatorSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.UsageIndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.ViewModelStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultExplanationStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultIconTextStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultPriceInfoTableStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultTabSwitchStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultTextBlockStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultTextInputStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultUsageIndicatorSizeProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.default_.DefaultUsageIndicatorStyleProvider
import com.seldavan.enecoapp.shared.common.ui.design.provider.home.WidgetComponentStyleProvider
import com.seldavan.enecoapp.shared.common.viewmodel.RefreshableViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelExtension
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterDisruptionViewModelExtensionImpl
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterReadingsViewModelExtension
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterReadingsViewModelExtensionImpl
import com.seldavan.enecoapp.shared.common.viewmodel.nba.NbtStateManager
import com.seldavan.enecoapp.shared.network.model.content.group.UniversalCmsContent
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.api.configuration.LanguageProvider
import com.seldavan.enecoapp.shared.networkcore.configuration.AppConfiguration
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepositoryProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * environment is captured by the lambdas below, so every single built from this module uses the
 * value given when the module was created; a new environment needs a new module.
 */
fun sharedModule(environment: Environment): Module {
    return module {
        single<FlowStepStyleProvider> { DefaultFlowStepStyleProvider() }
        single<ExplanationStyleProvider> { DefaultExplanationStyleProvider() }
        single<TabSwitchStyleProvider> { DefaultTabSwitchStyleProvider() }
        single<TextInputStyleProvider> { DefaultTextInputStyleProvider() }
        single<PriceInfoTableStyleProvider> { DefaultPriceInfoTableStyleProvider() }
        single<UsageIndicatorStyleProvider> { DefaultUsageIndicatorStyleProvider() }
        single<UsageIndicatorSizeProvider> { DefaultUsageIndicatorSizeProvider() }
        // Unlike the other style providers, this is a factory, so each injection creates a new
        // DefaultIconTextStyleProvider.
        factory<IconTextStyleProvider> { DefaultIconTextStyleProvider() }
        single<TextBlockStyleProvider> { DefaultTextBlockStyleProvider() }
        single<ViewModelStyleProvider> { ViewModelStyleProvider() }
        single<WidgetComponentStyleProvider> { WidgetComponentStyleProvider() }

        // Flow step providers and managers are looked up by their FlowQualifier
        single<FlowStepProvider>(FlowQualifier.DONGLE.qualifier) { DongleFlowStepProvider(get(), get(), get()) }
        // Registered without a qualifier, so a plain get<FlowStepManagerImpl>() resolves to the
        // demo manager. Its provider must be bound under FlowQualifier.DEMO.qualifier in another
        // module, or resolution fails when this single is first requested.
        single { FlowStepManagerImpl(get(FlowQualifier.DEMO.qualifier)) }
        // Bound as FlowStepManager under the DONGLE qualifier and fed the DONGLE provider above.
        // The two qualifiers must match, or the manager would drive the wrong flow.
        single<FlowStepManager>(FlowQualifier.DONGLE.qualifier) { FlowStepManagerImpl(get(FlowQualifier.DONGLE.qualifier)) }
        single<NowProvider> { DatetimeNowProvider() }
        // A factory, so every injection builds a new ReminderScheduler with its four dependencies
        // resolved again.
        factory<ReminderScheduler> {
            ReminderScheduler(
                get(),
                get(),
                get(),
                get()
            )
        }
        // One NbtStateManager for the whole Koin scope, so state stored in it is shared by every
        // consumer.
        single { NbtStateManager() }

        // The app model is built for the environment passed to sharedModule
        single<AppModel> {
            CyriTiaAppModel(
                environment = environment,
                resourceOwnerPasswordEncoder = get(),
                dynatraceHandler = get(),
                settings = get(),
                localFeatureToggleProvider = get(),
                cookieRepositoryProvider = get<CookieRepositoryProvider>()
            )
        }

        // The dongle connectivity service is built for the environment passed to sharedModule
        single<DongleConnectivityService> {
            // appModel resolves to the AppModel single above, so both share the same environment.
            DongleConnectivityServiceImpl(
                environment = environment,
                appModel = get(),
                platform = get()
            )
        }

        // A factory reads appConfiguration.config on every injection, so each consumer gets the
        // value current at that moment instead of one captured at first use.
        factory<AppConfiguration> { appConfiguration.config }

        // Built once with the LanguageProvider available at first resolution; a later language
        // change does not rebuild this content.
        single<UniversalCmsContent> { UniversalCmsContent.Builder.default(get<LanguageProvider>()) }
    }
}

val sharedViewModelExtensionsModule = module {
    // The view model is a Koin parameter, so callers must pass it with parametersOf(model). A
    // factory is needed because each view model gets its own extension, so an instance is never
    // shared between view models.
    factory<MeterDisruptionViewModelExtension> { (model: RefreshableViewModel) ->
        MeterDisruptionViewModelExtensionImpl(model, get())
    }
    // Same rule as above: resolve with parametersOf(model), one new instance per call.
    factory<MeterReadingsViewModelExtension> { (model: RefreshableViewModel) ->
        MeterReadingsViewModelExtensionImpl(model, get())
    }
}
