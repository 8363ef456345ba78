/*
 * Returns a coroutine block that builds the boiler comfort order view model and passes it to
 * callback once launched.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import com.seldavan.enecoapp.shared.common.model.AppModel
import kotlinx.coroutines.CoroutineScope

fun BoilerComfortOrderViewModelLoader(
    appModel: AppModel,
    callback: (OrderCommonViewModel) -> Unit
): suspend CoroutineScope.() -> Unit = {
    val viewModel = OrderCommonViewModelImpl.boilerComfortOfferOrderViewModel(appModel)
    callback(viewModel)
}
