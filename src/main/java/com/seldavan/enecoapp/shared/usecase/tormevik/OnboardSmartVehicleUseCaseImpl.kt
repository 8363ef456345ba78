/*
 * Runs onboarding through the repository. A successful result forces a device-list refresh and is
 * held back until that refresh stops loading. Exceptions thrown by onboarding are turned into a
 * Failure created with 0, and a failed result is passed through unchanged.
 */
package com.seldavan.enecoapp.shared.usecase.tormevik

import com.seldavan.enecoapp.shared.core.model.tormevik.TormeVikOnboardResponse
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform
import org.koin.core.annotation.Single

@Single
class OnboardSmartVehicleUseCaseImpl(
    private val repository: TormeVikRepository
) : OnboardSmartVehicleUseCase {
    override fun execute(): Flow<CommonDataContainer<TormeVikOnboardResponse?>> =
        repository.onboard()
            .catch { emit(CommonDataContainer.Failure.create(0, throwable = it)) }
            .flatMapLatest { onboardResult ->
                if (onboardResult.isSuccess) {
                    // Re-emit the onboarding result once the refreshed device list has finished loading
                    repository.getDevices(true).transform {
                        // Any non-loading state releases the result, even a failed refresh. Each
                        // later non-loading state emits it again.
                        if (!it.isLoading) {
                            emit(onboardResult)
                        }
                    }
                } else {
                    flowOf(onboardResult)
                }
            }
}
