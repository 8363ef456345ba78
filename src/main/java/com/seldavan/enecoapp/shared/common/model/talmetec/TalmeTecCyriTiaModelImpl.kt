package com.seldavan.enecoapp.shared.common.model.talmetec

import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2

public class TalmeTecCyriTiaModelImpl(val root: CyriTiaAppModel) : TalmeTecModel {

    /**
     * The response is written into talmeTecCache before the caller sees it.
     */
    override suspend fun fetchTalmeTecV2(forceRefresh: Boolean): ApiResponse<TalmeTec> = root.withAccount(
        actionId = "fetchPaymentArrangementV2",
        fetch = {
            root.api.fetchTalmeTecV2(forceRefresh)
        }
    ) { responseData, accountData ->
        accountData.copy(
            talmeTecCache = responseData,
        )
    }.map {
        // The cast throws if the data is not a TalmeTec, so the api call must return
        // that type.
        it.data as TalmeTec
    }

    /**
     * Clearing the cache makes the next read go to the api instead of using stale data.
     */
    override fun invalidateTalmeTec() {
        root.modifyAccountData { accountData ->
            accountData.copy(
                talmeTecCache = null
            )
        }
    }

    /**
     * Proposals are only previews, so account data is returned unchanged and nothing is cached.
     */
    override suspend fun fetchTalmeTecProposalV2(request: TalmeTecRequestV2): ApiResponse<TalmeTecProposal> {
        return root.withAccount(
            actionId = "fetchPaymentArrangementProposalV2",
            fetch = {
                root.api.fetchTalmeTecProposalV2(
                    request = request
                )
            }
        ) { _, accountData ->
            accountData
        }
    }

    /**
     * Creating an arrangement makes both the stored arrangement and the proposal out of date, so
     * both caches are cleared.
     */
    override suspend fun createTalmeTecV2(request: TalmeTecRequestV2): ApiResponse<TalmeTecProposal> {
        return root.withAccount(
            actionId = "createPaymentArrangementV2",
            fetch = {
                root.api.createTalmeTecV2(
                    request = request
                )
            }
        ) { _, accountData ->
            accountData.copy(
                talmeTecCache = null,
                talmeTecProposalCache = null
            )
        }
    }
}
