package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.Offer
import kotlinx.coroutines.flow.FlowCollector

public class AfcoOfferCollector<T>(private val collector: FlowCollector<Offer?>,
    private val offerType: String) : FlowCollector<T> {
    /**
     * A null upstream value yields a null offer, as this collector is built for Afco?
     * values. Matching is exact string equality.
     */
    public override suspend fun emit(value: T) {
        // First offer of the requested type, or null if there is none
        collector.emit((value as Afco?)?.offers?.find { it.offerTypeString == offerType })
    }
}
