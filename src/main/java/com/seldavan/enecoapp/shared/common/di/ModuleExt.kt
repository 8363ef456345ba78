/*
 * Android Koin wiring: a scheduler module and a view model registration helper.
 */
package com.seldavan.enecoapp.shared.common.di

import com.seldavan.enecoapp.shared.common.reminder.PlatformScheduler
import com.seldavan.enecoapp.shared.common.reminder.ReceiverIntentBuilder
import com.seldavan.enecoapp.shared.common.viewmodel.ViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.module

fun platformModule(): Module = module {
    // Factory, so each lookup builds a fresh scheduler from the application context and the
    // registered intent builder.
    factory<PlatformScheduler> {
        PlatformScheduler(androidContext(), get<ReceiverIntentBuilder>())
    }
}

// On this platform view models are registered as singletons
inline fun <reified T : ViewModel> Module.viewModel(
    qualifier: Qualifier? = null,
    noinline definition: Definition<T>
): KoinDefinition<T> {
    // The optional qualifier lets one view model type be registered more than once.
    return single(qualifier, definition = definition)
}
