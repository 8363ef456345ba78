package com.seldavan.enecoapp.shared.common.model.submitmeterreadings

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.ModelData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.NowProvider
import com.seldavan.enecoapp.shared.common.domain.conventionalReadingState
import com.seldavan.enecoapp.shared.common.domain.meterreadings.ConventionalReadingState
import com.seldavan.enecoapp.shared.common.domain.meterreadings.Readings
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.MeterReadingsModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.common.model.createModelDataBlockCache
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.UnsubmittedMeterData
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import app.cyritia.CyriTiaCallLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import meterreadings.FetchMeterReadingsAction
import meterreadings.FetchMetersAction
import meterreadings.FetchMetersFlowAction
import meterreadings.FetchOutstandingMeterReadingsAction
import meterreadings.FetchOutstandingMeterReadingsFlowAction
import meterreadings.FetchReadingsAction
import meterreadings.FetchReadingsFlowAction
import meterreadings.GetMeterDataForModifyReadingAction
import meterreadings.GetReadingsAction
import meterreadings.ModifyMeterReadingsAction
import meterreadings.SubmitMeterReadingsAction
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds

internal class MeterReadingsCyriTiaModelImpl(val root: CyriTiaAppModel) : MeterReadingsModel {

    private val metersCache =
        root.createBlockCache(
            1.days,
            30.days,
            AccountData::meters,
            "meters",
        )

    /**
     * This shares the "meters" key with metersCache although it stores readings in a different
     * AccountData field.
     */
    private val readingsCache =
        root.createBlockCache(
            1.days,
            36.hours,
            AccountData::readings,
            "meters",
        )

    /**
     * This cache stores its data in ModelData instead of AccountData, so it is refreshed through
     * the non-account block cache helpers.
     */
    private val outstandingMeterReadings =
        root.createModelDataBlockCache(
            1.days,
            1.hours,
            ModelData::outstandingMeterReadings,
            "outstandingMeterReadings",
        )

    override suspend fun fetchMeterReadings() = root.withAccount("fetchMeterReadings", FetchMeterReadingsAction(this))

    override suspend fun fetchMeters(forceRefresh: Boolean) = root.withAccountBlockedCacheOld(
        id = "fetchMeters",
        blockedCache = metersCache,
        forceRefresh = forceRefresh,
        action = FetchMetersAction(this),
    ) { updatedData: BlockedCacheData<List<EnergyMeter>>, accountData: AccountData ->
        accountData.copy(meters = updatedData)
    }

    override fun fetchMetersFlow(forceRefresh: Boolean): Flow<CommonDataContainer<List<EnergyMeter>?>> = root
        .withBlockedCacheFlow(
            id = "fetchMetersFlow",
            blockedCache = metersCache,
            forceRefresh = forceRefresh,
            action = FetchMetersFlowAction(this),
        ) { updatedData: BlockedCacheData<List<EnergyMeter>>, accountData: AccountData ->
            accountData.copy(meters = updatedData)
        }

    override suspend fun fetchOutstandingMeterReadings(
        forceRefresh: Boolean,
    ) = root.withBlockedCacheOld(
        id = "fetchOutstandingMeterReadings",
        blockedCache = outstandingMeterReadings,
        forceRefresh = forceRefresh,
        action = FetchOutstandingMeterReadingsAction(this),
    ) { responseData: BlockedCacheData<List<OutstandingMeterReading>>, data: ModelData ->
        data.copy(outstandingMeterReadings = responseData)
    }

    /**
     * This uses the same id as the suspend fetch, unlike the other flow variants, which add a
     * "Flow" suffix.
     */
    override fun fetchOutstandingMeterReadingsFlow(
        forceRefresh: Boolean,
    ): CFlow<CommonDataContainer<List<OutstandingMeterReading>?>> = root.withBlockedCacheFlow(
        id = "fetchOutstandingMeterReadings",
        blockedCache = outstandingMeterReadings,
        forceRefresh = forceRefresh,
        action = FetchOutstandingMeterReadingsFlowAction(this),
    ) { updatedData: BlockedCacheData<List<OutstandingMeterReading>>, modelData: ModelData ->
        modelData.copy(outstandingMeterReadings = updatedData)
    }

    override suspend fun fetchReadings(forceRefresh: Boolean) = root.withAccountBlockedCacheOld(
        id = "fetchReadings",
        blockedCache = readingsCache,
        forceRefresh = forceRefresh,
        action = FetchReadingsAction(this),
    ) { updatedData: BlockedCacheData<List<Reading>>, accountData: AccountData ->
        accountData.copy(readings = updatedData)
    }

    /**
     * Emissions are filtered by whether the account has the ACTIVE_ENERGY profile type.
     */
    override fun fetchReadingsFlow(
        forceRefresh: Boolean,
    ): CFlow<CommonDataContainer<List<Reading>?>> = root.withBlockedCacheFlow(
        id = "fetchReadingsFlow",
        blockedCache = readingsCache,
        forceRefresh = forceRefresh,
        action = FetchReadingsFlowAction(this),
        filter = root.isAccountProfileTypeFlow(CustomerProfileType.ACTIVE_ENERGY),
    ) { updatedData: BlockedCacheData<List<Reading>>, accountData: AccountData ->
        accountData.copy(readings = updatedData)
    }

    override suspend fun fetchRealtimeCyneVia(readingId: String) =
        root.withAccount(
            "fetchRealtimeCyneVia",
            (
                CyriTiaCallLambda(this) { modelData ->
                    model.fetchRealtimeCyneViaDomain.fetchRealtimeCyneVia(
                        modelData.accountNumber,
                        readingId,
                    )
                }
                ),
        ) { responseData: RealtimeCyneVia, accountData: AccountData ->
            accountData
        }

    /**
     * Only the reading's meterData is sent, and the result leaves account data untouched.
     */
    override suspend fun getMeterDataForModifyReading(reading: Reading) =
        root.withAccount(
            "getMeterDataForModifyReading",
            GetMeterDataForModifyReadingAction(this, reading.meterData),
        ) { _: MeterData, accountData: AccountData ->
            accountData
        }

    /**
     * This runs with a valid token only, not through the selected account, so the caller supplies
     * accountId.
     */
    suspend fun getReadings(accountId: String) = root.withValidToken(GetReadingsAction(this, accountId))

    /**
     * The submitted MeterData has its accountNumber replaced with the session username, while the
     * account number from the model data is passed separately.
     */
    override suspend fun modifyMeterReadings(meterData: MeterData) = root.withAccount(
        "modifyMeterReadings",
        (
            CyriTiaCallLambda(this) { modelData ->
                model.updateMeterReadings.modifyMeterReadings(
                    modelData.accountNumber,
                    (meterData.copy(accountNumber = modelData.username)),
                )
            }
            ),
    )

    override fun removeUnsubmittedMeterData() {
        val accountData = root.data?.accountData
        val accountId = root.data?.selectedAccountId

        // Nothing changes unless both account data and a selected account exist, so the
        // unsubmitted draft is only cleared within an active account.
        if (accountData != null && accountId != null) {
            root.data = root.data?.copy(unsubmittedMeterData = null)
        }
    }

    override fun saveUnsubmittedMeterData(meterData: MeterData) {
        val accountData = root.data?.accountData
        val accountId = root.data?.selectedAccountId

        // The draft is saved only when account data and a selected account are present; otherwise
        // the call does nothing.
        if (accountData != null && accountId != null) {
            root.data = root.data?.copy(unsubmittedMeterData = UnsubmittedMeterData.create(meterData))
        }
    }

    override fun setAddReadingsDismissedTimestamp() {
        // If root.data is null it stays null, so the dismissal time is silently lost.
        root.data = root.data?.let { data ->
            data.copy(
                appData = data.appData.copy(
                    various = data.appData.various.copy(
                        usageAddReadingsDismissedTimestamp = Clock.System.now().toEpochMilliseconds(),
                    ),
                ),
            )
        }
    }

    override fun shouldShowAddReadingsBottomSheet(nowProvider: NowProvider): Boolean {
        // Only a null state or NOT_ACTUAL lets the sheet show; any other state hides it regardless
        // of dismissal.
        if (root.data?.conventionalReadingState(nowProvider) != null &&
            root.data?.conventionalReadingState(nowProvider) != ConventionalReadingState.NOT_ACTUAL
        ) {
            return false
        }
        val now = nowProvider.currentInstant()

        val usageDismissedTimestamp: Long? = root.data?.appData?.various?.usageAddReadingsDismissedTimestamp

        // Stays hidden until the mute time since the last dismissal has passed.
        return usageDismissedTimestamp == null ||
            (
                Instant.fromEpochMilliseconds(usageDismissedTimestamp) +
                    Readings.ADD_READINGS_BOTTOM_SHEET_MUTE_TIME.milliseconds
                ) < now
    }

    override suspend fun submitMeterReadings(
        meterData: MeterData,
    ) = root.withValidToken(SubmitMeterReadingsAction(this, meterData))

    /**
     * This overload sends a modify action keyed by readingId and houseNumber, despite the fetch
     * name.
     */
    override suspend fun fetchMeterReadings(
        readingId: String,
        houseNumber: Int,
    ) = root.withValidToken(
        ModifyMeterReadingsAction(this, readingId, houseNumber),
    )
}
