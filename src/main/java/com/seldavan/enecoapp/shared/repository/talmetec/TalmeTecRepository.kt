package com.seldavan.enecoapp.shared.repository.talmetec

import com.seldavan.enecoapp.shared.networkcore.legacy.request.talmetec.TalmeTecRequestV2
import flow.Flow2

@Suppress("ktlint:standard:class-signature")
interface TalmeTecRepository {
    /**
     * Results are cached per request, so different requests never share an entry.
     */
    fun getTalmeTecProposalV2(
        request: TalmeTecRequestV2,
        forceRefresh: Boolean = false,
    ): Flow2<*>

    /**
     * Confirmation is served through the cache like a read, so a repeated identical request may
     * return the stored result.
     */
    fun confirmTalmeTecV2(
        request: TalmeTecRequestV2,
        forceRefresh: Boolean = false,
    ): Flow2<*>

    fun getTalmeTecV2(
        forceRefresh: Boolean = false,
    ): Flow2<*>
}
