/*
 * Declares three suspending dongle calls. Each returns an ApiResponse holding the agreement model,
 * so pairing and unpairing also report the agreement.
 */
package com.seldavan.enecoapp.shared.network.client.dongle

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementNetworkModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse

interface DongleClient {

    suspend fun getDongleAgreement(): ApiResponse<DongleAgreementNetworkModel>

    suspend fun pairDongle(
        dongleId: String,
    ): ApiResponse<DongleAgreementNetworkModel>

    suspend fun unpairDongle(): ApiResponse<DongleAgreementNetworkModel>
}
