/*
 * Immutable data holder bundling a coroutine scope, the app model, an integer amount and a
 * star-projected flow.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.common.model.AppModel

data class PieceOfSunOrderViewModelFactory(
    val scope: CoroutineScope,
    val appModel: AppModel,
    val amount: Int,
    val stukjeZonOfferFlow: Flow<*>,
)
