/*
 * Derives a RealtimeThuisStatus from the dongle agreement, gated by the energy insights check.
 * When insights are off, a single NOT_ACTIVE success is emitted; when on, each repository
 * agreement result is mapped to a status. flatMapLatest cancels the agreement flow whenever the
 * insights value changes.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.core.formatting.inPastOrNow
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.dongle.DongleRepository
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatus.ACTIVE
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatus.NOT_ACTIVE
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatus.ONBOARDING_IN_FUTURE
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatus.ONBOARDING_READY
import com.seldavan.enecoapp.shared.usecase.dongle.RealtimeThuisStatus.TERMINATED

import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

import org.koin.core.annotation.Single

/**
 * Registered with Koin as a single instance shared by all callers.
 */
@Single
class RealtimeThuisStatusUseCaseImpl(
    private val dongleRepository: DongleRepository,
    private val hasEnergyInsightsUseCase: HasEnergyInsightsUseCase,
) : RealtimeThuisStatusUseCase {

    /**
     * One fallback result, reused wherever no status can be derived.
     */
    private val notActiveResult: CommonDataContainer<RealtimeThuisStatus> = CommonDataContainer.Success(NOT_ACTIVE, 0)

    /**
     * Branches are tried in order and the first match wins. For example, a started IN_SUPPLY
     * agreement gives ACTIVE, an IN_SUPPLY agreement with no start date gives NOT_ACTIVE, and
     * OUT_OF_SUPPLY gives TERMINATED whether started or not.
     */
    private fun statusForDongleAgreement(dongleAgreement: DongleAgreement): RealtimeThuisStatus = when {
        // agreement is started and ready
        dongleAgreement.isStarted && (dongleAgreement.status == DongleAgreementStatus.READY_FOR_SUPPLY) ->
            ONBOARDING_READY
        // agreement starts in the future
        !dongleAgreement.isStarted && (dongleAgreement.status == DongleAgreementStatus.READY_FOR_SUPPLY) ->
            ONBOARDING_IN_FUTURE
        // agreement is started and in supply
        dongleAgreement.isStarted && (dongleAgreement.status == DongleAgreementStatus.IN_SUPPLY) -> ACTIVE
        // agreement ended
        dongleAgreement.status == DongleAgreementStatus.OUT_OF_SUPPLY -> TERMINATED
        else -> NOT_ACTIVE
    }

    override fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<RealtimeThuisStatus>> =
        hasEnergyInsightsUseCase.execute().flatMapLatest { hasEnergyInsights ->
            when (hasEnergyInsights) {
                true ->
                    dongleRepository.getDongleAgreement(forceRefresh).map { container ->
                        when (container) {
                            is CommonDataContainer.Success -> {
                                // A success without actual or stale data falls back to NOT_ACTIVE;
                                // otherwise the new result keeps the original creationTimeData.
                                container.actualOrStaleData?.let {
                                    CommonDataContainer.Success(
                                        statusForDongleAgreement(it),
                                        container.creationTimeData,
                                    )
                                } ?: notActiveResult
                            }

                            is CommonDataContainer.Loading -> {
                                // Loading is passed on as a new Loading of the status type.
                                CommonDataContainer.Loading()
                            }

                            else -> {
                                // Any other container kind becomes a NOT_ACTIVE success, so
                                // callers get a status instead of that container.
                                notActiveResult
                            }
                        }
                    }

                // The repository is not queried while energy insights are off.
                false -> flowOf(notActiveResult)
            }
        }
}

/**
 * A missing start date counts as not started; inPastOrNow must return true for the agreement to
 * count as started.
 */
private val DongleAgreement.isStarted: Boolean get() = startDate?.inPastOrNow == true
