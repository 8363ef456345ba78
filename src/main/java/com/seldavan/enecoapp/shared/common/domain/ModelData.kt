/*
 * Holds the app's cached state as one serializable snapshot and derives customer flags from it.
 * ModelData pairs app-wide data with the cached profile, per-account data keyed by account id, and
 * other cached results; getters read through these on each access. The flags in the class body are
 * computed once at construction from the profile and appConfiguration, so a copy recomputes them.
 * Two extensions produce reduced copies: one masks account data via anonymous, the other clears
 * user data.
 */
package com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.common.appConfiguration
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheCollectionData
import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.CustomerProfileType
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.UnsubmittedMeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.Profile
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.profile.ProfileOrder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.push.PushMessagePreferences
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage
import kotlinx.serialization.Serializable
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.customer.payment.anonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.velmetor.anonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.graph.GraphSettings
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.anonymous
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.talmetec.anonymous

@Serializable
data class ModelData(
    val appData: AppData,
    val profile: CacheableItem<Profile>? = null,
    val selectedAccountId: String? = null,
    val accountData: Map<String, AccountData> = emptyMap(),
    val banks: CacheableItem<List<Bank>>? = null,
    val selectedBank: Bank? = null,
    val unsubmittedMeterData: UnsubmittedMeterData? = null,
    val outstandingMeterReadings: BlockedCacheData<List<OutstandingMeterReading>>? = null,
    val pushMessagePreferences: BlockedCacheData<PushMessagePreferences>? = null,
    val ordersStatus: BlockedCacheData<List<OrderStatusOrder>>? = null,
    val energyRadarForecast: BlockedCacheData<EnergyRadarForecast> = BlockedCacheData(),
    val usage: BlockedCacheCollectionData<List<Usage>> = BlockedCacheCollectionData()
) {
    /**
     * Builds a new ModelDataView on every access instead of caching one.
     */
    val dataView: ModelDataView
        get() = ModelDataView(this)

    val profileData: Profile?
        get() = this.profile?.data
    /**
     * Matches on the string form of each account's accountId, so a selectedAccountId of "42" picks
     * the account whose id prints as 42; a null id or no profile gives null.
     */
    val selectedAccount: ProfileAccount?
        get() = this.profileData
            ?.accounts
            ?.firstOrNull { it.accountId.toString() == this.selectedAccountId }

    /**
     * Null when no account is selected or its id has no entry in accountData, even if the profile
     * lists that account.
     */
    val selectedAccountData: AccountDataView?
        get() = this.selectedAccountId
            ?.let { this.accountData[it] }
            ?.let { AccountDataView(it) }

    /**
     * Body properties initialize in declaration order after the constructor values, so profile is
     * already set here, but the flags below must stay after the ones they read.
     */
    private val hasLorveZoAccount = this.profileData?.accounts?.any { account ->
        account.customerProfileType == CustomerProfileType.ONBOARDING_ENERGY
    } ?: false

    private val hasLorveZoOrder = this.profileData?.orders?.any { order ->
        order.customerProfileType == CustomerProfileType.ONBOARDING_ENERGY
    } ?: false

    private val lorveZoEnabled = appConfiguration.hasLorveZo

    /**
     * Needs both the config switch and an onboarding-type account or order; with the switch off it
     * is false whatever the profile holds.
     */
    val isLorveZoCustomer = lorveZoEnabled && (hasLorveZoAccount || hasLorveZoOrder)

    /**
     * Looks only at the selected account, so it is false when nothing is selected.
     */
    val isExCustomer = appConfiguration.hasExCustomerSupport &&
        this.selectedAccount?.customerProfileType == CustomerProfileType.OFFBOARDING

    private val hasDynamicPricingAccount: Boolean = this.selectedAccount?.hasDynamicPricing ?: false
    /**
     * Uses == true so a null hasDynamicPricing on an order counts as false.
     */
    private val hasDynamicPricingOrders: Boolean = this.profileData
        ?.orders
        ?.any { order ->
            order.hasDynamicPricing == true
        } ?: false

    val isDynamicPricingCustomer = appConfiguration.hasDynamicPricing && (hasDynamicPricingAccount || hasDynamicPricingOrders)

    /**
     * A profile with no usable accounts still counts as valid when isLorveZoCustomer holds.
     */
    val isValidProfile: Boolean = this.profileData?.usableAccounts.orEmpty().isNotEmpty() || isLorveZoCustomer
}

/**
 * Null sub-items stay null; only pendingTransactions is anonymized without a null check.
 */
val AccountData.anonymous: AccountData
    get() = this.copy(
        talmeTec = this.talmeTec?.copy(data = this.talmeTec.data.anonymous),
        velmeTor = this.velmeTor?.copy(data = this.velmeTor.data?.anonymous),
        paymentInformation = this.paymentInformation?.copy(data = this.paymentInformation.data?.anonymous),
        meters = this.meters?.copy(data = this.meters.data?.map { it.anonymous }),
        pendingTransactions = this.pendingTransactions.anonymous
    )

/**
 * Resets graph settings and clears profile, account and bank data, but energyRadarForecast, usage
 * and the rest of appData pass through unchanged.
 */
val ModelData.withoutUserData: ModelData
    get() = this.copy(
        appData = this.appData.copy(graphSettings = GraphSettings()),
        profile = null,
        selectedAccountId = null,
        accountData = emptyMap(),
        banks = null,
        selectedBank = null,
        unsubmittedMeterData = null,
        pushMessagePreferences = null,
        ordersStatus = null,
        outstandingMeterReadings = null
    )
