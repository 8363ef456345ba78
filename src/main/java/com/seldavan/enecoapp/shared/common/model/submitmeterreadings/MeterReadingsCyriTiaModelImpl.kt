/*
 * Implements the meter-readings model on top of the CyriTiaAppModel root, sending each call
 * through the root's helpers (withAccount, withValidToken and the block-cache wrappers) that call
 * root.api. Meters and readings are cached per account in AccountData, and outstanding readings
 * are cached in ModelData. The suspend and Flow variants of a fetch share one cache, so a result
 * from either one is seen by both. A successful modification clears the usage caches before
 * reloading readings and the price cap. Unsubmitted meter data and the dismissal time of the
 * add-readings sheet are written straight into root.data by replacing it with a copy.
 */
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
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.EnergyMeter
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.MeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.Reading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.SubmitMeterReadingsResult
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.mergeCounters
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.RealtimeCyneVia
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.UnsubmittedMeterData
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds

internal class MeterReadingsCyriTiaModelImpl(val root: CyriTiaAppModel) : MeterReadingsModel {

    /**
     * Cached in AccountData.meters and shared by fetchMeters and fetchMetersFlow.
     */
    private val metersCache =
        root.createBlockCache(
            1.days,
            30.days,
            AccountData::meters,
            "meters",
        )

    /**
     * Cached in AccountData.readings and filled only through getReadings, so the stored lists
     * already have their counters merged.
     */
    private val readingsCache =
        root.createBlockCache(
            1.days,
            36.hours,
            AccountData::readings,
            "meters",
        )

    /**
     * Held in ModelData rather than AccountData, so it is not scoped to the selected account.
     */
    private val outstandingMeterReadings =
        root.createModelDataBlockCache(
            1.days,
            1.hours,
            ModelData::outstandingMeterReadings,
            "outstandingMeterReadings",
        )

    /**
     * The account's meter data, with delivery and redelivery counters split.
     */
    override suspend fun fetchMeterReadings(): ApiResponse<MeterData> = root.withAccount(
        "fetchMeterReadings",
        { accountId, _ -> root.api.getMeterReadingData(accountId).map { MeterData.splitDeliveryAndRedelivery(it) } },
    ) { _: MeterData, accountData: AccountData -> accountData }

    /**
     * The update lambda puts the fresh BlockedCacheData into AccountData.meters, and forceRefresh
     * is passed through to the cache helper.
     */
    override suspend fun fetchMeters(forceRefresh: Boolean): ApiResponse<List<EnergyMeter>> = root.withAccountBlockedCacheOld(
        "fetchMeters",
        metersCache,
        forceRefresh,
        { accountId -> root.api.getMeters(accountId) },
    ) { updatedData: BlockedCacheData<List<EnergyMeter>>, accountData: AccountData ->
        accountData.copy(meters = updatedData)
    }

    /**
     * Uses the same metersCache and update step as fetchMeters, so a refresh through one path also
     * serves the other.
     */
    override fun fetchMetersFlow(forceRefresh: Boolean): Flow<CommonDataContainer<List<EnergyMeter>>> = root
        .withBlockedCacheFlow(
            "fetchMetersFlow",
            metersCache,
            forceRefresh,
            { accountId: String -> root.api.getMeters(accountId) },
        ) { updatedData: BlockedCacheData<List<EnergyMeter>>, accountData: AccountData ->
            accountData.copy(meters = updatedData)
        }

    /**
     * The API call ignores the account id given to the lambda, which fits this cache being stored
     * in ModelData.
     */
    override suspend fun fetchOutstandingMeterReadings(
        forceRefresh: Boolean,
    ): ApiResponse<List<OutstandingMeterReading>> = root.withBlockedCacheOld(
        "fetchOutstandingMeterReadings",
        outstandingMeterReadings,
        forceRefresh,
        { _ -> root.api.getOustandingMeterReadings() },
    ) { responseData: BlockedCacheData<List<OutstandingMeterReading>>, data: ModelData ->
        data.copy(outstandingMeterReadings = responseData)
    }

    /**
     * Shares the outstandingMeterReadings cache and the name string with the suspend variant
     * above.
     */
    override fun fetchOutstandingMeterReadingsFlow(
        forceRefresh: Boolean,
    ): CFlow<CommonDataContainer<List<OutstandingMeterReading>>> = root.withBlockedCacheFlow(
        "fetchOutstandingMeterReadings",
        outstandingMeterReadings,
        forceRefresh,
        { root.api.getOustandingMeterReadings() },
    ) { updatedData: BlockedCacheData<List<OutstandingMeterReading>>, modelData: ModelData ->
        modelData.copy(outstandingMeterReadings = updatedData)
    }

    /**
     * The fetch goes through getReadings, so readings are cached with merged counters.
     */
    override suspend fun fetchReadings(forceRefresh: Boolean): ApiResponse<List<Reading>> = root.withAccountBlockedCacheOld(
        "fetchReadings",
        readingsCache,
        forceRefresh,
        { accountId -> getReadings(accountId) },
    ) { updatedData: BlockedCacheData<List<Reading>>, accountData: AccountData ->
        accountData.copy(readings = updatedData)
    }

    /**
     * Unlike fetchMetersFlow, this also passes a flow of whether the account has the ACTIVE_ENERGY
     * profile type to withBlockedCacheFlow.
     */
    override fun fetchReadingsFlow(
        forceRefresh: Boolean,
    ): CFlow<CommonDataContainer<List<Reading>>> = root.withBlockedCacheFlow(
        "fetchReadingsFlow",
        readingsCache,
        forceRefresh,
        { accountId: String -> getReadings(accountId) },
        root.isAccountProfileTypeFlow(CustomerProfileType.ACTIVE_ENERGY),
    ) { updatedData: BlockedCacheData<List<Reading>>, accountData: AccountData ->
        accountData.copy(readings = updatedData)
    }

    /**
     * Fetches by account and reading id. The update lambda returns accountData unchanged, so
     * nothing is cached.
     */
    override suspend fun fetchRealtimeCyneVia(readingId: String): ApiResponse<RealtimeCyneVia> =
        root.withAccount(
            "fetchRealtimeCyneVia",
            { accountId, _ -> root.api.getRealtimeCyneVia(accountId, readingId) },
        ) { _: RealtimeCyneVia, accountData: AccountData ->
            accountData
        }

    /**
     * On Success the fetched data is merged into the reading's own meter data with mergeForModify.
     * On Failure, a new Failure is built that keeps the status, errors, message and throwable.
     * Account data is left as it was.
     */
    override suspend fun getMeterDataForModifyReading(reading: Reading): ApiResponse<MeterData> =
        root.withAccount(
            "getMeterDataForModifyReading",
            { accountId, _ ->
                when (val fetchResponse = root.api.getMeterReadingData(accountId)) {
                    is Success -> Success(reading.getMeterData().mergeForModify(fetchResponse.data))
                    is Failure -> Failure.create(fetchResponse.status, fetchResponse.errors, fetchResponse.message, fetchResponse.throwable)
                }
            },
        ) { _: MeterData, accountData: AccountData ->
            accountData
        }

    /**
     * This runs with a valid token only, not through the selected account, so the caller supplies
     * accountId. Counters of the readings are merged on success.
     */
    suspend fun getReadings(accountId: String): ApiResponse<List<Reading>> =
        root.withValidToken { root.api.getReadings(accountId).map { readings -> readings.mergeCounters() } }

    /**
     * After a Success the usage, month summary, readings and price cap are refreshed, so a failed
     * change leaves cached figures untouched.
     */
    override suspend fun modifyMeterReadings(meterData: MeterData): ApiResponse<SubmitMeterReadingsResult> = root.withAccount(
        "modifyMeterReadings",
        { accountId, _ ->
            val response = root.api.modifyMeterReadings(accountId, meterData)
            // Only a Success triggers the refreshes, and the response is returned either way.
            if (response is Success) {
                root.usageV2.invalidateUsageCache()
                root.usage.invalidateMonthSummaryCache()
                // Runs after both cache invalidations, so the new readings are not mixed with
                // stale usage data.
                fetchReadings(true)
                // Runs after fetchReadings(true) has finished. The result of that readings fetch
                // is not checked and does not change the response returned.
                root.priceCapModel.refresh()
            }
            response
        },
    ) { _: SubmitMeterReadingsResult, accountData: AccountData -> accountData }

    /**
     * Both values are read only for the null check. Without a selected account or account data,
     * nothing is cleared.
     */
    override fun removeUnsubmittedMeterData() {
        val accountData = root.data?.accountData
        val accountId = root.data?.selectedAccountId

        if (accountData != null && accountId != null) {
            // Sets only unsubmittedMeterData to null on a copy of root.data and leaves everything
            // else in place.
            root.data = root.data?.copy(unsubmittedMeterData = null)
        }
    }

    /**
     * Uses the same guard as removeUnsubmittedMeterData. With no selected account, the meter data
     * is silently dropped.
     */
    override fun saveUnsubmittedMeterData(meterData: MeterData) {
        val accountData = root.data?.accountData
        val accountId = root.data?.selectedAccountId

        if (accountData != null && accountId != null) {
            // The meter data is wrapped with UnsubmittedMeterData.create before it is stored.
            root.data = root.data?.copy(unsubmittedMeterData = UnsubmittedMeterData.create(meterData))
        }
    }

    override fun setAddReadingsDismissedTimestamp() {
        // If root.data is null, let yields null and root.data stays null. Otherwise the wall-clock
        // time in epoch milliseconds is stored in nested copies of appData.various.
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
        // A known conventional reading state other than NOT_ACTUAL hides the sheet. A null state,
        // from missing data or no state, and NOT_ACTUAL both fall through to the timestamp check.
        if (root.data?.conventionalReadingState(nowProvider) != null &&
            root.data?.conventionalReadingState(nowProvider) != ConventionalReadingState.NOT_ACTUAL
        ) {
            return false
        }
        // Taken from nowProvider, while setAddReadingsDismissedTimestamp stores Clock.System time.
        val now = nowProvider.currentInstant()

        // The comparison is strict. For example, with a dismissal at 1,000 ms and a mute time M,
        // the sheet shows only once now is past 1,000 + M, and at exactly 1,000 + M it stays
        // hidden. A sheet that was never dismissed (null) shows at once.
        val usageDismissedTimestamp: Long? = root.data?.appData?.various?.usageAddReadingsDismissedTimestamp

        // Stays hidden until the mute time since the last dismissal has passed.
        return usageDismissedTimestamp == null ||
            (
                Instant.fromEpochMilliseconds(usageDismissedTimestamp) +
                    Readings.ADD_READINGS_BOTTOM_SHEET_MUTE_TIME.milliseconds
                ) < now
    }

    /**
     * Needs only a valid token and no selected account, and unlike modifyMeterReadings it
     * invalidates no caches.
     */
    override suspend fun submitMeterReadings(
        meterData: MeterData,
    ): ApiResponse<SubmitMeterReadingsResult> = root.withValidToken { root.api.submitMeterReadings(meterData) }

    /**
     * This overload loads the meter data of one reading id and house number, with delivery and
     * redelivery counters split.
     */
    override suspend fun fetchMeterReadings(
        readingId: String,
        houseNumber: Int,
    ): ApiResponse<MeterData> = root.withValidToken {
        // Looks up by reading id and house number instead of account id, and nothing is cached.
        root.api.getMeterReadingData(readingId, houseNumber).map { MeterData.splitDeliveryAndRedelivery(it) }
    }
}
