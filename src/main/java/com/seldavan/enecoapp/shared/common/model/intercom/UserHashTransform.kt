/*
 * Applies a loaded hash to impl.client, sets the model state to READY, and then emits a fresh
 * IntercomDataBuilder result for each new combination of model data, products, advice and
 * readings. An emitted value is null whenever no profile is loaded.
 */
package com.seldavan.enecoapp.shared.common.model.intercom

import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.network.domain.intercom.IntercomHash
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.Product
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

internal class UserHashTransform(
    private val impl: IntercomModelImpl
) {
    suspend fun transform(
        collector: FlowCollector<IntercomModelImpl.Data?>,
        container: CommonDataContainer<IntercomHash>
    ) {
        // The container must hold actual or stale data. Otherwise the !! throws before the client
        // or the state flow is changed.
        val hash = container.actualOrStaleData!!
        impl.client.setUserHash(hash)
        impl._stateFlow.emit(IntercomModel.State.READY)

        // combine waits until all four flows have emitted at least once. After that, any change
        // rebuilds the record from the latest value of every flow, always with the same hash
        // container.
        collector.emitAll(combine(
            impl.root.modelData.dataFlow,
            impl._products,
            impl._advice,
            impl._readings
        ) { modelData: ModelData?, productsContainer: CommonDataContainer<List<Product>>, adviceContainer: CommonDataContainer<AdvancePaymentAdvice>, readingsContainer: CommonDataContainer<List<Reading>> ->
            IntercomDataBuilder(impl, hashContainer = container).build(
                modelData,
                productsContainer,
                adviceContainer,
                readingsContainer
            )
        })
    }
}
