package com.seldavan.enecoapp.shared.usecase.tormevik

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.flow.mapSuccess
import com.seldavan.enecoapp.shared.repository.tormevik.TormeVikRepository

import org.koin.core.annotation.Single

/**
 * Shared single instance, so the device check is reused by every caller.
 */
@Single
internal class HasOnboardedTormeVikUseCaseImpl(
    private val hasTormeVikUseCase: HasTormeVikUseCase,
    private val repository: TormeVikRepository,
) : HasOnboardedTormeVikUseCase {
    /**
     * forceRefresh reaches the repository only when smart charging is available; otherwise the
     * result is a fixed false.
     */
    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<Boolean>?> {
        // Using hasTormeVikUseCase to fetch remote flag and check for DP tariff for the user,
        // if the smart charging is available to the user.
        return hasTormeVikUseCase
            .execute()
            .distinctUntilChanged()
            .flatMapLatest { hasTormeVik ->
                if (hasTormeVik) {
                    // Smart charging is available for the user
                    repository.getDevices(forceRefresh).mapSuccess { devices -> devices.isNotEmpty() }
                } else {
                    // Emits once and completes without querying devices; 0L is passed as this
                    // result's second value.
                    flowOf(CommonDataContainer.Success(false, 0L))
                }
            }
    }
}
