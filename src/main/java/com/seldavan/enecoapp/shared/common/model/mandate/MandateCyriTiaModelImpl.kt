/*
 * Exposes mandate operations by forwarding each call to a use case that Koin resolves. Listing
 * mandates is the only streaming call, and its flow is wrapped into a CFlow. Allowing and
 * cancelling suspend and hand back the API response. Reading cancelled mandate types is a plain
 * synchronous call. The class keeps no state beyond the injected use cases.
 */
package com.seldavan.enecoapp.shared.common.model.mandate

import com.seldavan.enecoapp.shared.common.model.MandateModel
import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponse
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.mandate.AllowMandateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.CancelMandateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetCancelledMandateUseCase
import com.seldavan.enecoapp.shared.usecase.mandate.GetMandatesUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A [MandateModel] implementation that provides access to [Mandate]s.
 * The implementation is able to handle flows.
 */
class MandateCyriTiaModelImpl : MandateModel, KoinComponent {
    /**
     * Each use case is injected lazily, so Koin resolves it on first access; a missing definition
     * fails then rather than at construction.
     */
    private val getMandatesUseCase by inject<GetMandatesUseCase>()
    private val allowMandateUseCase by inject<AllowMandateUseCase>()
    private val cancelMandateUseCase by inject<CancelMandateUseCase>()
    private val getCancelledMandateUseCase by inject<GetCancelledMandateUseCase>()

    /**
     * forceRefresh is handed on unchanged. The use case flow is wrapped into a CFlow of a
     * data container holding the mandate list.
     */
    override fun getMandates(forceRefresh: Boolean): CFlow<CommonDataContainer<List<Mandate>>> {
        return getMandatesUseCase.executeFlow(forceRefresh = forceRefresh).wrap()
    }

    /**
     * The use case's response is returned as it is, with no handling here, so checking for failure
     * is left to the caller.
     */
    override suspend fun allowMandate(type: Mandate.MandateType): ApiResponse<MandateResponse> {
        return allowMandateUseCase.execute(type)
    }

    override suspend fun cancelMandate(type: Mandate.MandateType): ApiResponse<NoData> {
        return cancelMandateUseCase.execute(type)
    }

    /**
     * This is neither suspending nor a flow, so the result is computed on the calling thread.
     */
    override fun getCancelledMandates(): List<Mandate.MandateType> {
        return getCancelledMandateUseCase.execute()
    }
}
