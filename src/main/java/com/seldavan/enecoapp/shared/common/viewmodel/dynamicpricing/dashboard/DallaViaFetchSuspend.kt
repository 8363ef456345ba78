/*
 * Delegates to the self-service view model's dallaViaModel fetch, passing false.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.dynamicpricing.dashboard

internal suspend fun fetchDallaVia(
    viewModel: DynamicPricingSelfServiceViewModelImpl,
) = viewModel.model.dallaViaModel.fetchDallaVia(false)
