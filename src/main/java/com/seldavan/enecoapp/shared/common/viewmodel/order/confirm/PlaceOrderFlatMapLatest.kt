/*
 * Turns a built AfcoOrder into the afcoModel's place-order flow and re-emits each item of that
 * flow into the given collector.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.network.domain.afco.AfcoOrder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PlaceOrderFlatMapLatest(private val impl: AfcoConfirmOrderCommonViewModelImpl) {
    /**
     * This suspends until placeOrderFlow completes, because emitAll collects it to the end.
     */
    suspend operator fun invoke(
        collector: FlowCollector<CommonDataContainer<Boolean>>,
        value: AfcoOrder
    ) = collector.emitAll(impl.appModel.afcoModel.placeOrderFlow(value))
}
