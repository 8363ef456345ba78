/*
 * Declares registration calls: register submits a RegisterRequest, canRegister checks eligibility,
 * and isRegistered answers with a Boolean.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterResponse
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.IsRegisteredRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisteredResonse

interface RegistrationModel {
    /**
     * skipLogin defaults to false here, and Kotlin overrides cannot redeclare defaults, so every
     * implementation receives false when callers omit it.
     */
    @androidx.annotation.Keep
    suspend fun register(
        request: RegisterRequest,
        skipLogin: Boolean = false
    ): ApiResponse<RegisteredResonse>

    suspend fun canRegister(
        request: CanRegisterRequest
    ): ApiResponse<CanRegisterResponse>

    suspend fun isRegistered(
        request: IsRegisteredRequest
    ): ApiResponse<Boolean>
}
