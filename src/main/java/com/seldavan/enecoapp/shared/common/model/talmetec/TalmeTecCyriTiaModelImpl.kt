/*
 * Fetches, proposes and confirms TalmeTec arrangements for the account through root.withAccount,
 * keeping the fetched arrangement as a CacheableItem in AccountData.talmeTec. fetchTalmeTecV2
 * passes CacheableItem.getData the stored item, a one-hour maximum age of 3,600,000 ms,
 * forceRefresh and the environment. It then stores whatever comes back and maps the response down
 * to the item's data. invalidateTalmeTec and a confirmed createTalmeTecV2 both set talmeTec to
 * null, so the next fetch finds no stored item. Proposals leave account data as it is.
 */
package com.seldavan.enecoapp.shared.common.model.talmetec

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.util.sendEvent
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTec
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import kotlin.time.Duration.Companion.hours

public class TalmeTecCyriTiaModelImpl(val root: CyriTiaAppModel) : TalmeTecModel {

    /**
     * The payment arrangement stays cached for one hour in the account's data unless a refresh is
     * forced.
     */
    override suspend fun fetchTalmeTecV2(forceRefresh: Boolean): ApiResponse<TalmeTec> = root.withAccount(
        "fetchPaymentArrangementV2",
        { accountId, accountData ->
            CacheableItem.getData(
                accountData.talmeTec,
                1.hours.inWholeMilliseconds,
                forceRefresh,
                root.api.environment,
            ) { root.api.getTalmeTecV2(accountId) }
        }
    ) { responseData: CacheableItem<TalmeTec>, accountData: AccountData ->
        accountData.copy(
            talmeTec = responseData,
        )
    }.map {
        // Unwraps the CacheableItem to the arrangement itself, so callers never see the cache
        // wrapper.
        it.data
    }

    /**
     * Works through modifyAccountData with no API call; the next fetchTalmeTecV2 then receives a
     * null stored item.
     */
    override fun invalidateTalmeTec() {
        root.modifyAccountData { accountData ->
            accountData.copy(
                talmeTec = null
            )
        }
    }

    /**
     * Only a proposal is requested; no event is sent.
     */
    override suspend fun fetchTalmeTecProposalV2(request: TalmeTecRequestV2): ApiResponse<TalmeTecProposal> {
        // The update lambda returns accountData unchanged, so a proposal never touches the cached
        // arrangement.
        return root.withAccount(
            "fetchPaymentArrangementProposalV2",
            { accountId, _ -> root.api.getTalmeTecProposalV2(accountId, request) }
        ) { _: TalmeTecProposal, accountData: AccountData ->
            accountData
        }
    }

    /**
     * The event is sent only after a successful confirmation; the cached arrangement is dropped.
     */
    override suspend fun createTalmeTecV2(request: TalmeTecRequestV2): ApiResponse<TalmeTecProposal> {
        return root.withAccount(
            "createPaymentArrangementV2",
            { accountId, _ ->
                root.api.confirmTalmeTecV2(accountId, request).apply {
                    // The check runs on the confirmation response itself, so a failed confirmation
                    // sends no event.
                    if (this is Success) {
                        sendEvent("payment_arrangement_success")
                    }
                }
            }
        ) { _: TalmeTecProposal, accountData: AccountData ->
            accountData.copy(
                talmeTec = null,
            )
        }
    }
}
