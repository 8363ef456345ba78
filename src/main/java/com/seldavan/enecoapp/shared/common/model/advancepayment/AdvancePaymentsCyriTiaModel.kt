/*
 * Keeps three per-account caches (advance payment, advice and limits) whose data lives in the root
 * model's AccountData, and fetches each through the root's shared cache helpers. Every fetch has a
 * suspend variant and a flow variant. Both call the same api endpoint and merge the result into
 * AccountData through a copy function. Only the flow variants are gated on the account's profile
 * type. Submitting an amount writes it back into the cached data, then refreshes the month summary
 * and the advice cache.
 */
package com.seldavan.enecoapp.shared.common.model.advancepayment

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.model.AdvancePaymentsModel
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.createBlockCache
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Success
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePayment
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentAdvice
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.advancepayment.AdvancePaymentLimits
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType

import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours

/**
 * Holds only cache descriptors and merge functions; the cached values themselves are fields of the
 * root's AccountData, so every update goes through root.
 */
class AdvancePaymentsCyriTiaModel(
    val root: CyriTiaAppModel,
) : AdvancePaymentsModel {

    /**
     * The refresh duration is one day and the warm refresh duration is one hour; keyProvider tells
     * the helper which AccountData field holds this cache's data.
     */
    private val advancePayment = root.createBlockCache(
        refreshDuration = 1.days,
        warmRefreshDuration = 1.hours,
        keyProvider = AccountData::advancePayment,
        debugName = "advancePayment",
    )
    /**
     * Merge step for the suspend fetch: it replaces the whole advancePayment slot with the data
     * the helper built.
     */
    private fun withAdvancePayment(
        updatedData: BlockedCacheData<AdvancePayment>,
        accountData: AccountData,
    ): AccountData {
        return accountData.copy(advancePayment = updatedData)
    }
    /**
     * Unlike the flow variant, this passes no profile-type condition to the helper.
     */
    override suspend fun fetchAdvancePayment(forceRefresh: Boolean) =
        root.withAccountBlockedCacheOld(
            debugName = "fetchAdvancePayment",
            blockedCache = advancePayment,
            forceRefresh = forceRefresh,
            apiCall = { account: String -> root.api.getAdvancePayment(account) },
            processData = ::withAdvancePayment,
        )

    /**
     * The condition flow only admits accounts whose profile type is ONBOARDING_ENERGY or
     * ACTIVE_ENERGY; debugName and apiCall match the suspend variant.
     */
    override fun fetchAdvancePaymentFlow(forceRefresh: Boolean) =
        root.withBlockedCacheFlow(
            debugName = "fetchAdvancePayment",
            blockedCache = advancePayment,
            forceRefresh = forceRefresh,
            apiCall = { account: String -> root.api.getAdvancePayment(account) },
            condition = root.isAccountProfileTypeFlow(
                CustomerProfileType.ONBOARDING_ENERGY,
                CustomerProfileType.ACTIVE_ENERGY,
            ),
            processData = ::withAdvancePaymentFlowData,
        )

    /**
     * Advice uses one hour for both the refresh and the warm refresh durations, shorter than the
     * other two caches.
     */
    private val advancePaymentAdvice = root.createBlockCache(
        refreshDuration = 1.hours,
        warmRefreshDuration = 1.hours,
        keyProvider = AccountData::advancePaymentAdvice,
        debugName = "advancePaymentAdvice",
    )
    /**
     * Passes null for the first two constructor parameters of BlockedCacheData and keeps the
     * slot's other fields.
     */
    private fun invalidateAdvancePaymentAdviceData(accountData: AccountData): AccountData = accountData.copy(
        advancePaymentAdvice = accountData.advancePaymentAdvice.copy(null, null),
    )
    private fun withAdvancePaymentAdviceData(
        updatedData: BlockedCacheData<AdvancePaymentAdvice>,
        accountData: AccountData,
    ): AccountData {
        return accountData.copy(advancePaymentAdvice = updatedData)
    }

    override suspend fun fetchAdvancePaymentAdvice(forceRefresh: Boolean) =
        root.withAccountBlockedCacheOld(
            debugName = "fetchAdvancePaymentAdvice",
            blockedCache = advancePaymentAdvice,
            forceRefresh = forceRefresh,
            apiCall = { account: String -> root.api.getAdvancePaymentAdvice(account) },
            processData = ::withAdvancePaymentAdviceData,
        )

    override fun fetchAdvancePaymentAdviceFlow(forceRefresh: Boolean) =
        root.withBlockedCacheFlow(
            debugName = "fetchAdvancePaymentAdvice",
            blockedCache = advancePaymentAdvice,
            forceRefresh = forceRefresh,
            apiCall = { account: String -> root.api.getAdvancePaymentAdvice(account) },
            condition = root.isAccountProfileTypeFlow(
                CustomerProfileType.ONBOARDING_ENERGY,
                CustomerProfileType.ACTIVE_ENERGY,
            ),
            processData = ::withAdvancePaymentAdviceFlowData,
        )

    /**
     * Does the same copy as withAdvancePaymentAdviceData, but is wired to the flow variant.
     */
    private fun withAdvancePaymentAdviceFlowData(
        updatedData: BlockedCacheData<AdvancePaymentAdvice>,
        accountData: AccountData,
    ): AccountData {
        return accountData.copy(advancePaymentAdvice=updatedData)
    }

    /**
     * Does the same copy as withAdvancePayment, but is wired to the flow variant.
     */
    private fun withAdvancePaymentFlowData(
        updatedData: BlockedCacheData<AdvancePayment>,
        accountData: AccountData,
    ): AccountData {
        return accountData.copy(advancePayment=updatedData)
    }

    /**
     * Limits use one day for both the refresh and the warm refresh durations.
     */
    private val advancePaymentLimits = root.createBlockCache(
        refreshDuration = 1.days,
        warmRefreshDuration = 1.days,
        keyProvider = AccountData::advancePaymentLimits,
        debugName = "advancePaymentLimits",
    )

    private fun withAdvancePaymentLimitsFlowData(
        updatedData: BlockedCacheData<AdvancePaymentLimits>,
        accountData: AccountData,
    ): AccountData {
        return accountData.copy(
            advancePaymentLimits = updatedData
        )
    }

    /**
     * Clears the limits slot the same way invalidateAdvancePaymentAdviceData clears the advice
     * slot.
     */
    private fun invalidateAdvancePaymentLimitsData(
        accountData: AccountData,
    ): AccountData = accountData.copy(
        advancePaymentLimits = accountData.advancePaymentLimits.copy(null, null),
    )

    private fun withAdvancePaymentLimitsData(
        updatedData: BlockedCacheData<AdvancePaymentLimits>,
        accountData: AccountData,
    ): AccountData {
        return accountData.copy(
            advancePaymentLimits = updatedData
        )
    }

    // On success the submitted amount is written into the cached payment, advice and limits;
    // otherwise the cached limits are dropped.
    private fun applySubmittedAmount(
        amount: Int,
        updateLimits: Boolean,
        accountData: AccountData
    ): AccountData {
        // updateLimits is the Boolean returned by the submit call. For amount 120, each of the
        // three amount objects is copied with 120L and 0 as its first two arguments.
        if (updateLimits) {
            // A safe call skips its arguments, so a null limits data or a null
            // currentAdvanceAmount leaves that level null and nothing else is touched.
            val updatedAdvancePaymentLimits =  accountData.advancePaymentLimits.copy(
                data = accountData.advancePaymentLimits.data?.copy(
                    currentAdvanceAmount = accountData.advancePaymentLimits.data?.currentAdvanceAmount?.copy(
                        amount.toLong(), 0
                    )
                )
            )
            // The !! is only evaluated when advice data is non-null, because the enclosing ?.copy
            // skips its arguments on null; with null data the advice slot keeps null data.
            val updatedAdvancePaymentAdvice =  accountData.advancePaymentAdvice.copy(
                data = accountData.advancePaymentAdvice.data?.copy(
                    current = accountData.advancePaymentAdvice.data!!.current.copy(
                        amount.toLong(), 0
                    )
                )
            )
            // One copy writes all three caches, so readers never see a partly updated AccountData.
            return accountData.copy(
                advancePayment = accountData.advancePayment.copy(
                    data = accountData.advancePayment.data?.copy(
                        advancePaymentTotal = accountData.advancePayment.data!!.advancePaymentTotal.copy(
                            amount.toLong(), 0,
                        )
                    )
                ),
                advancePaymentAdvice = updatedAdvancePaymentAdvice,
                advancePaymentLimits = updatedAdvancePaymentLimits,
            )
        } else {
            // Same null, null copy as invalidateAdvancePaymentLimitsData; payment and advice are
            // left as they were.
            return accountData.copy(
                advancePaymentLimits = accountData.advancePaymentLimits.copy(null, null)
            )
        }
    }

    /**
     * Suspend variant for limits, merged by withAdvancePaymentLimitsData.
     */
    override suspend fun fetchAdvancePaymentLimits(forceRefresh: Boolean) =
        root.withAccountBlockedCacheOld(
            debugName = "fetchAdvancePaymentLimits",
            blockedCache = advancePaymentLimits,
            forceRefresh = forceRefresh,
            apiCall = { account: String -> root.api.getAdvancePaymentLimits(account) },
            processData = ::withAdvancePaymentLimitsData,
        )

    /**
     * Flow variant for limits, gated on the same two profile types as the other flows.
     */
    override fun fetchAdvancePaymentLimitsFlow(forceRefresh: Boolean) =
        root.withBlockedCacheFlow(
            debugName = "fetchAdvancePaymentLimits",
            blockedCache = advancePaymentLimits,
            forceRefresh = forceRefresh,
            apiCall = { account: String -> root.api.getAdvancePaymentLimits(account) },
            condition = root.isAccountProfileTypeFlow(
                CustomerProfileType.ONBOARDING_ENERGY,
                CustomerProfileType.ACTIVE_ENERGY,
            ),
            processData = ::withAdvancePaymentLimitsFlowData,
        )

    /**
     * modifyAccountData applies the function to the current AccountData, so only the advice slot
     * changes.
     */
    override fun invalidateAdvancePaymentAdviceCache() {
        root.modifyAccountData(::invalidateAdvancePaymentAdviceData)
    }

    /**
     * Same as the advice invalidation, but for the limits slot.
     */
    override fun invalidateAdvancePaymentLimitsCache() {
        root.modifyAccountData(::invalidateAdvancePaymentLimitsData)
    }

    /**
     * Calls the cache descriptor directly instead of going through root.
     */
    override fun refreshAdvancePaymentAdvice() {
        advancePaymentAdvice.refresh()
    }

    override suspend fun submitAdvancePayment(amount: Int): ApiResponse<Boolean> {
        // The api lambda ignores its second parameter. processData receives the call's Boolean, so
        // a false result clears the limits instead of writing the amount.
        val result = root.withAccount(
            debugName = "submitAdvancePayment",
            apiCall = { account, _ ->
                root.api.submitAdvancePayment(account, amount)
            },
            processData = { isSuccess: Boolean, accountData: AccountData ->
                applySubmittedAmount(amount, isSuccess, accountData)
            }
        )
        // This checks the response type, not the Boolean: a Success carrying false still refreshes
        // the month summary and the advice.
        if (result is Success) {
            root.usage.refreshMonthSummary()
            refreshAdvancePaymentAdvice()
        }
        // The caller gets the raw response, including non-Success results, which skip both
        // refreshes.
        return result
    }
}
