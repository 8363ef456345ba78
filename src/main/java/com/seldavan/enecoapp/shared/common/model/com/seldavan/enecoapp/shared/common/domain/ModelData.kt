/*
 * Holds the app's serializable state in one immutable value: app data, a cached profile,
 * per-account data keyed by account id, banks, meter readings, push preferences, order status and
 * a forecast. The selected account is stored only as an id string and is looked up again on each
 * read, in both the profile and the account map.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.domain

import com.seldavan.enecoapp.shared.common.domain.cache.BlockedCacheData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.domain.energyradar.EnergyRadarForecast
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.meterreadings.OutstandingMeterReading
import com.seldavan.enecoapp.shared.common.domain.meterreadings.UnsubmittedMeterData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.order.OrderStatusOrder
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.payment.Bank
import com.seldavan.enecoapp.shared.common.domain.profile.Profile
import com.seldavan.enecoapp.shared.common.domain.profile.ProfileAccount
import com.seldavan.enecoapp.shared.common.domain.push.PushMessagePreferences

import kotlinx.serialization.Serializable

/**
 * Unlike the other optional fields, energyRadarForecast defaults to a fresh BlockedCacheData
 * instead of null.
 */
@Serializable
data class ModelData(
    val appData: AppData,
    val profile: CacheableItem<Profile>? = null,
    val selectedAccountId: String? = null,
    val accountData: Map<String, AccountData> = emptyMap(),
    val banks: CacheableItem<List<Bank>>? = null,
    val selectedBank: Bank? = null,
    val unsubmittedMeterData: UnsubmittedMeterData? = null,
    val outstandingMeterReadings: CacheableItem<List<OutstandingMeterReading>>? = null,
    val pushMessagePreferences: BlockedCacheData<PushMessagePreferences>? = null,
    val ordersStatus: BlockedCacheData<List<OrderStatusOrder>>? = null,
    val energyRadarForecast: BlockedCacheData<EnergyRadarForecast> = BlockedCacheData(),
) {
    /**
     * Matches on accountId.toString(), so the first account whose id text equals selectedAccountId
     * wins; null if the profile, its data or accounts are missing.
     */
    val selectedAccount: ProfileAccount? get() = profile?.data?.accounts?.firstOrNull { it.accountId.toString() == selectedAccountId }
    val profileData get() = profile?.data
    /**
     * Null when no id is selected or the map lacks that key; otherwise the entry is wrapped in a
     * new AccountDataView.
     */
    val selectedAccountData get() = selectedAccountId?.let { accountData[it] }?.let { AccountDataView(it) }
    /**
     * Creates a new view object on every access.
     */
    val dataView get() = ModelDataView(this)
}
