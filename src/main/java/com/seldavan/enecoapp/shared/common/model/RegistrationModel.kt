package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.CanRegisterRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.IsRegisteredRequest
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.registration.RegisterRequest

interface RegistrationModel {
    @androidx.annotation.Keep
    suspend fun register(
        request: RegisterRequest,
        skipLogin: Boolean = false
    ): Result<RegistrationData>

    suspend fun canRegister(
        request: CanRegisterRequest
    ): Result<Unit>

    /**
     * Success carries whether the user is registered; failure means the check itself failed.
     */
    suspend fun isRegistered(
        request: IsRegisteredRequest
    ): Result<Boolean>
}
