/*
 * Defines two Koin modules: one builds MandateDetailsViewModel from caller parameters plus an
 * injected app model, the other registers single shared instances.
 */
package com.seldavan.enecoapp.ui.di

import com.seldavan.enecoapp.firebase.MlaRemoteConfig
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.ui.screens.mandate.details.MandateDetailsViewModel
import com.seldavan.enecoapp.ui.screens.start.StartNavigator
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

val uiViewModelModule = module {
    // Parameters are positional, so callers must pass the mandate type first and the onboarding
    // flag second.
    viewModel { (type: Mandate.MandateType, inOnboardingFlow: Boolean) ->
        MandateDetailsViewModel(
            appModel = get(),
            mandateType = type,
            inOnboardingFlow = inOnboardingFlow,
        )
    }
}

val uiModule = module {
    single { MlaRemoteConfig() }
    single { StartNavigator() }
}
