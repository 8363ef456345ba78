/*
 * Public entry point: authenticated supplies the token pair and customer id, which go with the
 * caller's account id and request to ConfirmArrangementV2Handler.
 */
package com.seldavan.enecoapp.shared.network.api.cyritia

import com.seldavan.enecoapp.shared.network.api.cyritia.domain.ApiResponse
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecProposal
import com.seldavan.enecoapp.shared.network.domain.talmetec.TalmeTecRequestV2

suspend fun CyriTiaApi.ConfirmArrangementV2Start(
    accountId: String,
    talmeTec: TalmeTecRequestV2
): ApiResponse<TalmeTecProposal> = authenticated { tokenProvider, customerId ->
    ConfirmArrangementV2Handler(accountId, talmeTec, tokenProvider, customerId)
}
