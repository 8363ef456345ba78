/*
 * Narrows an Afco? stream to the offer whose offerTypeString equals offerType; each collect runs
 * upstream through a new AfcoOfferCollector, which emits null when no offer matches.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.order.confirm

import com.seldavan.enecoapp.shared.network.domain.afco.Afco
import com.seldavan.enecoapp.shared.network.domain.afco.Offer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class AfcoOfferFlow(private val upstream: Flow<Afco?>,
    private val offerType: String) : Flow<Offer?> {
    public override suspend fun collect(collector: FlowCollector<Offer?>) {
        upstream.collect(AfcoOfferCollector<Afco?>(collector, offerType))
    }
}
