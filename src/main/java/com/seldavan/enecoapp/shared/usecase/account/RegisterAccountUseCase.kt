package com.seldavan.enecoapp.shared.usecase.account

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.Address

/**
 * Binds a e-mail address to a customer number.
 */
interface RegisterAccountUseCase {
    /**
     * Binds a e-mail address to a customer number.
     */
    suspend fun execute(
        customerNumber: String,
        emailAddress: String,
        address: Address,
        password: String,
        primaryEmailOverride: String? = null,
        source: String? = null,
    ): ApiResponse<NoData>
}
