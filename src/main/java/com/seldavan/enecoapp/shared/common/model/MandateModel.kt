/*
 * Declares the mandate operations. getMandates returns a flow of mandate lists wrapped in
 * CommonDataContainer, and suspend calls allow or cancel one mandate type. getCancelledMandates
 * reads the cancelled types without suspending.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.core.model.mandate.Mandate
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.core.model.mandate.MandateResponse
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface MandateModel {
    fun getMandates(forceRefresh: Boolean): CFlow<CommonDataContainer<List<Mandate>>>

    suspend fun allowMandate(type: Mandate.MandateType): ApiResponse<MandateResponse>

    /**
     * Returns NoData on success, so the new mandate state is learned only by reading getMandates
     * or getCancelledMandates.
     */
    suspend fun cancelMandate(type: Mandate.MandateType): ApiResponse<NoData>

    fun getCancelledMandates(): List<Mandate.MandateType>
}
