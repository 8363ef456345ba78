/*
 * Declares how callers confirm a TalmeTec request and get back the resulting proposal as a flow of
 * data containers.
 */
package com.seldavan.enecoapp.shared.usecase.talmetec

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTecProposal
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface ConfirmTalmeTecUseCase {

    /**
     * The request comes first and forceRefresh defaults to false, so execute(request) alone is
     * enough.
     */
    fun execute(
        request: TalmeTecRequestV2,
        forceRefresh: Boolean = false,
    ): Flow<CommonDataContainer<TalmeTecProposal>>
}
