/*
 * Registers Koin definitions so that an ExperimentationManager resolves to one shared
 * GrowthBookManager, with its dependencies taken from the container.
 */
package com.seldavan.enecoapp.shared.repository.di

import com.seldavan.enecoapp.shared.repository.experimentation.ExperimentationManager
import com.seldavan.enecoapp.shared.repository.experimentation.GrowthBookManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.Module
import org.koin.dsl.module

fun experimentationModule(): Module = module {

    // A factory builds a new IO-dispatcher scope on every lookup, so the manager gets its own
    // scope when it is created.
    factory<CoroutineScope> {
        CoroutineScope(Dispatchers.IO)
    }

    single<ExperimentationManager> {
        GrowthBookManager(
            featureRepository = get(),
            scope = get(),
            buildProperties = get(),
            localFeatureToggleProvider = get(),
            sendEventUseCase = get(),
            getDeviceIdUseCase = get(),
        )
    }
}
