package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

/**
 * Contract for reading and changing payment mandates; each call returns its outcome instead of
 * throwing.
 */
interface MandateModel {
    fun getMandates(forceRefresh: Boolean): CFlow<CommonDataContainer<List<Mandate>>>

    suspend fun allowMandate(type: Mandate.MandateType): Result<Unit>

    suspend fun cancelMandate(type: Mandate.MandateType): Result<Unit>

    /**
     * Returns a mutable list, so callers can change what later callers see.
     */
    fun getCancelledMandates(): MutableList<Mandate.MandateType>
}
