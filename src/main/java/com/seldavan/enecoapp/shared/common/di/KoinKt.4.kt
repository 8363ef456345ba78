package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.SetAttributeUseCase
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandler
import com.seldavan.enecoapp.shared.common.analytics.AnalyticsHandlerImpl
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.OrderModel
import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.model.customer.ProfileCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.talmetec.OrderCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.products.ProductsCyriTiaModel
import com.seldavan.enecoapp.shared.common.viewmodel.screen.ScreenProperties
import com.seldavan.enecoapp.shared.core.runtime.BuildProperties
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networkcore.provider.AppLanguageProvider
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.Encoder
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.PKCEEncoder
import com.seldavan.enecoapp.shared.networklegacy.model.ProfileModel
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProviderImpl
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.dsl.module

private val sharedModelModule = module {
    // Every binding here is a factory, so each get returns a new instance and no state is shared
    // between consumers.
    factory<Encoder> {
        PKCEEncoder()
    }

    factory<ProfileModel> {
        // AppModel, SetAttributeUseCase and AppLanguageProvider are registered in the included
        // modules, which must be part of the same Koin graph when this factory runs.
        ProfileCyriTiaModelImpl(
            appModel = get<AppModel>(),
            encoder = get<Encoder>(),
            setAttributeUseCase = get<SetAttributeUseCase>(),
            appLanguageProvider = get<AppLanguageProvider>()
        )
    }

    factory<ProductsModel> {
        ProductsCyriTiaModel(
            appModel = get<AppModel>()
        )
    }

    factory<OrderModel> {
        OrderCyriTiaModelImpl(appModel = get<AppModel>())
    }

    // The no-argument Settings() builds the platform default store; a new wrapper on each
    // resolution still reads and writes the same data.
    factory<Settings> {
        Settings()
    }

    factory<LocalFeatureToggleProvider> {
        LocalFeatureToggleProviderImpl(
            settings = get<Settings>()
        )
    }

    // The screen properties are passed in as the first injection parameter.
    factory<AnalyticsHandler> { (properties: ScreenProperties) ->
        AnalyticsHandlerImpl(
            screenProperties = properties,
            sendEventUseCase = get<SendEventUseCase>()
        )
    }
}

/**
 * Composes network, base, model, mapper, use case and view model bindings into one module for the
 * app to load at startup.
 */
fun sharedModule(environment: Environment, buildProperties: BuildProperties): Module {
    return module {
        includes(networkModule(environment))
        includes(baseSharedModule(buildProperties))
        includes(sharedModelModule)
        registerSharedMappers(this)
        registerSharedUseCases(this)
        registerSharedViewModels(this)
    }
}
