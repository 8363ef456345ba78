package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceHandler
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.ProductsModel
import com.seldavan.enecoapp.shared.common.viewmodel.home.MeterReadingsViewModelExtension
import com.seldavan.enecoapp.shared.networkcore.api.configuration.Environment
import com.seldavan.enecoapp.shared.networklegacy.api.cyritia.oauth2.Encoder
import com.seldavan.enecoapp.shared.repository.cookie.CookieRepositoryProvider
import com.seldavan.enecoapp.shared.repository.localtoggle.LocalFeatureToggleProvider
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.dsl.module
import org.koin.mp.KoinPlatformTools

val sharedViewModelExtensionsModule = module {
    // A factory, so each injection gets a new extension rather than a shared one.
    factory { MeterReadingsViewModelExtension(get()) }
}

val sharedModelModule = module {
    // ProductsModel is a single, so every consumer in the Koin context shares one instance.
    single<ProductsModel> { ProductsModel(get()) }
}

fun appModelModule(
    environment: Environment,
): Module = module {
    // Exposes the caller's environment to other definitions; it is a single, so all of them see
    // the same value.
    single<Environment> { environment }
    // Every resolution of AppModel returns the same CyriTiaAppModel, built once on first
    // request with the environment passed in here, not one resolved from the Environment binding.
    single<AppModel> {
        // The sixth constructor argument keeps its default value.
        CyriTiaAppModel(
            environment,
            get<Encoder>(),
            get<DynatraceHandler>(),
            get<Settings>(),
            get<LocalFeatureToggleProvider>(),
            cookieRepositoryProvider = get<CookieRepositoryProvider>(),
        )
    }
}

// Resolves an instance from the default Koin context.
inline fun <reified T : Any> getKoinInstance(noinline parameters: ParametersDefinition? = null): T =
    KoinPlatformTools.defaultContext().get().get<T>(parameters = parameters)

// Lower-cased name of the enum constant for use as a qualifier.
val <E : Enum<E>> Enum<E>.qualifierName: String
    get() = toString().lowercase()
