/*
 * Declares suspend access to DallaVia data, with a forceRefresh flag, and to an energy report
 * downloaded from a URL as raw bytes.
 */
package com.seldavan.enecoapp.shared.common.model.dallavia

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.dallavia.DallaVia

interface DallaViaModel {

    suspend fun fetchDallaVia(
        forceRefresh: Boolean,
    ): ApiResponse<DallaVia>

    suspend fun downloadEnergyReport(
        url: String,
    ): ApiResponse<ByteArray>
}
