/*
 * Products screen view model that wraps the shared ProductsOverviewCommonViewModelImpl and exposes
 * its output as LiveData for the activity and its layout binding. Both the common view model and
 * the LiveData conversion run on baseScope, which ties their work to this view model's scope.
 * Loading state is derived from that same output, and refresh passes requests through to the
 * common model.
 */
package com.seldavan.enecoapp.selfservice.products.overview

import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.seldavan.enecoapp.common.viewmodelsupport.BaseViewModel
import com.seldavan.enecoapp.shared.common.model.AppModel
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewCommonViewModel
import com.seldavan.enecoapp.shared.common.viewmodel.products.overview.ProductsOverviewCommonViewModelImpl
import com.seldavan.enecoapp.shared.usecase.afco.GetContractExtensionUseCase
import com.seldavan.enecoapp.shared.usecase.teldelix.GetTariffChangeNotificationUseCase

class ProductsViewModel(
    appModel: AppModel,
    getContractExtensionUseCase: GetContractExtensionUseCase,
    getTariffChangeNotificationUseCase: GetTariffChangeNotificationUseCase
) : BaseViewModel() {

    /**
     * The common view model gets this view model's baseScope along with the app model, the app
     * model's feature toggle provider and both use cases.
     */
    val productsCommonViewModel: ProductsOverviewCommonViewModel = ProductsOverviewCommonViewModelImpl(
        appModel = appModel,
        localFeatureToggleProvider = appModel.localFeatureToggleProvider,
        getContractExtensionUseCase = getContractExtensionUseCase,
        getTariffChangeNotificationUseCase = getTariffChangeNotificationUseCase,
        scope = baseScope
    )

    /**
     * The common output flow is converted to LiveData on baseScope's context, and the activity
     * observes it to rebuild the sections.
     */
    val productOverviewOutput = productsCommonViewModel.output
        .asLiveData(baseScope.coroutineContext)

    /**
     * Derived from the same output, so the loading state always matches the last emitted overview.
     */
    val loadingState = productOverviewOutput
        .map { it.loadingState }

    /**
     * Pull-to-refresh in ProductsActivity calls this, which forwards to the common view model with
     * true.
     */
    fun refresh() = productsCommonViewModel.refresh(true)
}
