package com.seldavan.enecoapp.shared.repository.mandate

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import kotlinx.coroutines.flow.Flow

/**
 * Mandate operations come in pairs: a Flow variant and a direct variant for both allowing and
 * cancelling.
 */
interface MandateRepository {
    fun getMandatesFlow(refresh: Boolean): Flow<*>
    suspend fun allowMandateFlow(type: Mandate.MandateType): Any?
    suspend fun allowMandate(type: Mandate.MandateType): Any?
    suspend fun cancelMandateFlow(type: Mandate.MandateType): Any?
    suspend fun cancelMandate(type: Mandate.MandateType): Any?
    fun getCancelledMandates(): List<Mandate.MandateType>
}
