/*
 * Sealed choice between the two boiler comfort screens, each carrying that screen's view model, so
 * a when over it is exhaustive.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.boilercomfort

sealed class BoilerComfortViewModel {
    data class BoilerComfortCheck(val viewModel: BoilerComfortCheckCommonViewModel): BoilerComfortViewModel()
    data class ChooseSubscription(val viewModel: ChooseBoilerComfortSubscriptionCommonViewModel): BoilerComfortViewModel()
}
