/*
 * Exposes account-scoped operations for the MitaNex feature: cached status, summary and last-week
 * top-electricity-date flows, moment selection, unsubscribing and the calendar-saving setting.
 * Reads go through root.withBlockedCacheFlow with one-hour block caches, each tied to an
 * AccountData field. Writes go through root.withAccount, whose second lambda returns the
 * AccountData to keep after the request. Calendar work is driven by three mutation flows merged
 * into mitaNexCalendarMutations. Two of them fire when a fresh random string is written into a
 * state flow, and the third derives from root.modelData.dataFlow. The saved calendar lives in
 * root.data under appData.various.mitaNexCalendar.
 */
package com.seldavan.enecoapp.shared.common.model.mitanex

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.Various
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexMomentSelection
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.flatMap
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.products.ProductNameEnum
import com.seldavan.enecoapp.shared.networklegacy.util.flow.CFlow
import com.seldavan.enecoapp.shared.repository.flow.wrap
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.ClearMitaNexOfferUseCase
import com.seldavan.enecoapp.shared.usecase.happypoweroffer.GetMitaNexOfferUseCase
import java.time.DayOfWeek
import kotlin.random.Random
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The use cases come from Koin through lazy inject delegates, so Koin must be started before
 * chooseMoment or mitaNexOffer first touches them.
 */
class MitaNexModelImpl(
    val root: CyriTiaAppModel
) : MitaNexModel, KoinComponent {

    /**
     * One-hour cache backing mitaNexStatus. chooseMoment refreshes it after every attempt.
     */
    private val mitaNexStatusCache =
        root.createBlockCache(
            1.hours,
            null,
            AccountData::mitaNexConfiguration,
            "mitaNexConfiguration"
        )

    private val mitaNexSummaryCache =
        root.createBlockCache(
            1.hours,
            null,
            AccountData::mitaNexSummary,
            "mitaNexSummary"
        )

    /**
     * Own cache for lastWeeksTopElectricityUsageDates, so its data expires independently of
     * mitaNexSummaryCache.
     */
    private val lastWeekTopElectricityDatesCache =
        root.createBlockCache(
            1.hours,
            null,
            AccountData::lastWeekTopElectricityDates,
            "lastWeekTopElectricityDates"
        )

    private val getMitaNexOfferUseCase: GetMitaNexOfferUseCase by inject()
    private val clearMitaNexOfferUseCase: ClearMitaNexOfferUseCase by inject()

    /**
     * These values are only triggers. A StateFlow ignores an assignment equal to its current
     * value, so each trigger writes a new random string. filterNotNull below keeps the initial
     * null from firing anything at start.
     */
    private val turnOnSaveInCalendarStateFlow = MutableStateFlow<String?>(null)
    private val deleteCalendarEventsStateFlow = MutableStateFlow<String?>(null)

    /**
     * The model itself is passed in so the mutation flows can read back through it.
     */
    private val _turnOnMitaNexMutations =
        TurnOnMitaNexMutationsFlow(turnOnSaveInCalendarStateFlow.filterNotNull(), this).filterNotNull()
    private val _deleteMutations =
        DeleteMitaNexMutationsFlow(deleteCalendarEventsStateFlow.filterNotNull(), this).filterNotNull()
    /**
     * distinctUntilChanged stops identical mutations from being re-emitted on every unrelated data
     * update.
     */
    private val _changeMutations =
        ChangeMitaNexMutationsFlow(root.modelData.dataFlow, this).filterNotNull().distinctUntilChanged()
    /**
     * Emissions from the three sources are interleaved in arrival order into one flow.
     */
    override val mitaNexCalendarMutations: CFlow<MitaNexModel.MitaNexCalendarMutations> =
        merge<MitaNexModel.MitaNexCalendarMutations>(
            _turnOnMitaNexMutations,
            _deleteMutations,
            _changeMutations
        ).wrap()

    override suspend fun chooseMoment(
        week: DayOfWeek,
        moment: Int,
        configurationId: Int?,
    ): ApiResponse<NoData>? {
        val response = root.withAccount<NoData>(
            "chooseMoment",
            { accountId, accountData ->
                val request = MitaNexMomentSelection(week, moment)
                // A non-null configurationId changes an existing moment, looked up in the cached
                // configuration. If the cache is empty or has no matching id, a Failure with code
                // 1 is returned without calling the API. For example, id 7 against cached ids 3
                // and 5 fails.
                if (configurationId != null) {
                    accountData.mitaNexConfiguration?.data
                        ?.firstOrNull { it.configurationId == configurationId }
                        ?.let { configuration -> root.api.mitaNexChangeMoment(accountId, configuration, request) }
                        ?: Failure.create(1, message = "No configuration to change")
                } else {
                    // A new selection refetches the profile with true afterwards, then maps to
                    // NoData so both branches share one type. A failure in either call
                    // short-circuits the chain.
                    root.api.mitaNexChooseMoment(accountId, request)
                        .flatMap { root.profile.fetchProfile(true) }
                        .map { NoData() }
                }
            },
            { _: NoData, accountData ->
                // Only the Happy Power offers are removed from the cached product offers
                accountData.copy(
                    productOffers = accountData.productOffers?.copy(
                        data = accountData.productOffers.data?.filter {
                            it.productType != ProductNameEnum.HAPPY_POWER
                        }
                    )
                )
            }
        )

        // Only a Success clears the stored offer; a Failure or null response leaves it.
        if (response is Success) {
            clearMitaNexOfferUseCase.execute()
        }

        // Runs whatever the outcome, so the status is reloaded even after a failed attempt.
        mitaNexStatusCache.refresh()

        return response
    }

    override fun mitaNexOffer(forceRefresh: Boolean) =
        getMitaNexOfferUseCase.execute(forceRefresh).wrap()

    /**
     * The fetched value replaces mitaNexConfiguration in the stored AccountData.
     */
    override fun mitaNexStatus(forceRefresh: Boolean) =
        root.withBlockedCacheFlow(
            "mitaNexStatus",
            mitaNexStatusCache,
            forceRefresh,
            { accountId: String -> root.api.getMitaNexStatus(accountId) }
        ) { updatedData, accountData ->
            accountData.copy(mitaNexConfiguration = updatedData)
        }

    /**
     * The fetched value replaces mitaNexSummary in the stored AccountData.
     */
    override fun mitaNexSummary(forceRefresh: Boolean) =
        root.withBlockedCacheFlow(
            "mitaNexSummary",
            mitaNexSummaryCache,
            forceRefresh,
            { accountId: String -> root.api.getMitaNexSummary(accountId) }
        ) { updatedData, accountData ->
            accountData.copy(mitaNexSummary = updatedData)
        }

    /**
     * Shares the "mitaNexSummary" label with the summary call while using its own cache.
     */
    override fun lastWeeksTopElectricityUsageDates(forceRefresh: Boolean) =
        root.withBlockedCacheFlow(
            "mitaNexSummary",
            lastWeekTopElectricityDatesCache,
            forceRefresh,
            { accountId: String -> root.api.getLastWeekTopElectricityDates(accountId) }
        ) { updatedData, accountData ->
            accountData.copy(lastWeekTopElectricityDates = updatedData)
        }

    /**
     * With true, it only triggers the delete flow and leaves the stored calendar in place. With
     * false, it clears the stored calendar directly and emits nothing. A null root.data stays
     * null.
     */
    override fun turnOffSaveInCalendar(deleteFutureEvents: Boolean) {
        if (deleteFutureEvents) deleteCalendarEventsStateFlow.value = Random.nextInt().toString()
        else {
            val data = root.data
            val newData = data?.copy(
                appData = data.appData.copy(
                    various = data.appData.various.copy(
                        mitaNexCalendar = null
                    )
                )
            )
            root.data = newData
        }
    }

    override fun turnOnSaveInCalendar() {
        turnOnSaveInCalendarStateFlow.value = Random.nextInt().toString()
    }

    /**
     * Returns the withAccount response unchanged. Besides clearing the configuration, the update
     * also starts deleting the calendar events.
     */
    override suspend fun unsubscribeMitaNex() =
        root.withAccount(
            "unsubscribeMitaNex",
            { accountId, _ -> root.api.unsubscribeMitaNex(accountId) },
            { _: NoData, accountData ->
                turnOffSaveInCalendar(true)
                // This runs inside the account update: the active Happy Power flag of the optional
                // account matching the selected account id is cleared before the Happy Power
                // entries are marked inactive.
                val data = root.data
                val selectedAccountId = data?.selectedAccountId
                // The Int-like accountId is compared as a string with selectedAccountId.
                // Non-matching accounts are kept as is, and the list is null when no profile data
                // is loaded.
                val newOptionalSupplyAccounts = data?.profile?.data?.optionalAccounts?.map {
                    if (it.accountId.toString() == selectedAccountId) it.copy(hasActiveMitaNex = false) else it
                }
                root.data = 
                    data?.copy(
                        profile = data.profile?.copy(
                            data = data.profile!!.data!!.copy(
                                optionalAccounts = newOptionalSupplyAccounts
                            )
                        )
                    )
                
                // Configurations are kept but each is marked inactive, and a null configuration
                // stays null.
                accountData.copy(
                    mitaNexConfiguration = accountData.mitaNexConfiguration?.copy(
                        data = accountData.mitaNexConfiguration?.data?.map { it.copy(isActive = false) }
                    )
                )
            }
        )

    /**
     * Stores the calendar only when saveInCalendar is true and calendarID is non-null. A true flag
     * with a null id, or a false flag, stores null. For example, saveInCalendar true with
     * calendarID "a" keeps "a" and event.events.
     */
    override fun updateMitaNexCalendarEvents(event: MitaNexModel.MitaNexCalendarSavedEvent) {
        root.data = root.data?.let { accountData ->
            accountData.copy(
                appData = accountData.appData.copy(
                    various = accountData.appData.various.copy(
                        mitaNexCalendar = if (event.saveInCalendar) {
                            event.calendarID?.let { calendarID ->
                                Various.MitaNexCalendar(calendarID, event.events)
                            }
                        } else {
                            null
                        }
                    )
                )
            )
        }
    }
}
