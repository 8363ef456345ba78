/*
 * Checks how RealtimeThuisStatusUseCaseImpl maps the repository's dongle agreement and the energy
 * insights flag to a RealtimeThuisStatus, using the first value of execute(false). Each call of
 * status() builds a repository whose getDongleAgreement emits only the given container. It pairs
 * this with an energy insights use case that emits only the given flag. pair and unpair emit
 * nothing, and clearing does nothing.
 */
package com.seldavan.enecoapp.shared.usecase.dongle

import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreement
import com.seldavan.enecoapp.shared.core.model.dongleconnectivity.DongleAgreementStatus
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import com.seldavan.enecoapp.shared.repository.dongle.DongleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import org.junit.Assert.assertEquals
import org.junit.Test

class RealtimeThuisStatusUseCaseImplTest {

    /**
     * Start dates are compared with today in the system time zone, so the past and future
     * agreements are built one day either side of it.
     */
    private val today = Clock.System.todayIn(TimeZone.currentSystemDefault())

    private fun status(
        agreement: CommonDataContainer<DongleAgreement>,
        hasEnergyInsights: Boolean = true,
    ): CommonDataContainer<RealtimeThuisStatus> {
        val repository = object : DongleRepository {
            override fun getDongleAgreement(forceRefresh: Boolean): Flow<CommonDataContainer<DongleAgreement>> =
                flowOf(agreement)
            override suspend fun clearDongleAgreement() = Unit
            override fun pair(dongleId: String): Flow<CommonDataContainer<DongleAgreement>> = emptyFlow()
            override fun unpair(): Flow<CommonDataContainer<DongleAgreement>> = emptyFlow()
        }
        val energyInsights = object : HasEnergyInsightsUseCase {
            override fun execute(): Flow<Boolean> = flowOf(hasEnergyInsights)
        }
        // first() takes only the first status, so any later emission of the use case goes
        // unchecked.
        return runBlocking { RealtimeThuisStatusUseCaseImpl(repository, energyInsights).execute(false).first() }
    }

    @Test
    fun agreementStateDecidesTheStatusAndKeepsItsCreationTime() {
        val started = today.minus(1, DateTimeUnit.DAY)
        val future = today.plus(1, DateTimeUnit.DAY)

        // IN_SUPPLY with a start date in the past gives ACTIVE, and the Success keeps the
        // agreement's creation time of 42.
        assertEquals(
            CommonDataContainer.Success(RealtimeThuisStatus.ACTIVE, 42L),
            status(CommonDataContainer.Success(DongleAgreement(status = DongleAgreementStatus.IN_SUPPLY, startDate = started), 42L)),
        )
        // READY_FOR_SUPPLY starting today counts as ONBOARDING_READY, so today falls on the ready
        // side of the date comparison.
        assertEquals(
            CommonDataContainer.Success(RealtimeThuisStatus.ONBOARDING_READY, 7L),
            status(CommonDataContainer.Success(DongleAgreement(status = DongleAgreementStatus.READY_FOR_SUPPLY, startDate = today), 7L)),
        )
        // The same status with a start one day ahead gives ONBOARDING_IN_FUTURE.
        assertEquals(
            CommonDataContainer.Success(RealtimeThuisStatus.ONBOARDING_IN_FUTURE, 7L),
            status(CommonDataContainer.Success(DongleAgreement(status = DongleAgreementStatus.READY_FOR_SUPPLY, startDate = future), 7L)),
        )
        // OUT_OF_SUPPLY gives TERMINATED even without any start date.
        assertEquals(
            CommonDataContainer.Success(RealtimeThuisStatus.TERMINATED, 7L),
            status(CommonDataContainer.Success(DongleAgreement(status = DongleAgreementStatus.OUT_OF_SUPPLY), 7L)),
        )
        // IN_SUPPLY alone is not enough: with a future start date the status is NOT_ACTIVE.
        assertEquals(
            CommonDataContainer.Success(RealtimeThuisStatus.NOT_ACTIVE, 7L),
            status(CommonDataContainer.Success(DongleAgreement(status = DongleAgreementStatus.IN_SUPPLY, startDate = future), 7L)),
        )
    }

    @Test
    fun failureOrMissingFeatureGivesNotActive() {
        // Both cases answer with a Success, not a Failure, and with creation time 0 whatever time
        // the agreement carried.
        val notActive = CommonDataContainer.Success(RealtimeThuisStatus.NOT_ACTIVE, 0L)

        // A repository failure is turned into NOT_ACTIVE instead of being passed on.
        assertEquals(notActive, status(CommonDataContainer.Failure.create(500)))
        // Without energy insights, even an IN_SUPPLY agreement gives NOT_ACTIVE, and its creation
        // time of 1 is replaced by 0.
        assertEquals(
            notActive,
            status(CommonDataContainer.Success(DongleAgreement(status = DongleAgreementStatus.IN_SUPPLY), 1L), hasEnergyInsights = false),
        )
    }
}
