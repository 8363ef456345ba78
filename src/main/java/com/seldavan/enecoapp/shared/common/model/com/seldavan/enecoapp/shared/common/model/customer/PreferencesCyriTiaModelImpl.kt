/*
 * Reads and patches the selected account's contact preferences, which are kept as a CacheableItem
 * inside AccountData. Both calls run through root.withAccount: the first lambda does the work for
 * the account id, and the second folds the result back into the account data. Reads hand the
 * stored item, a one-day expiry and forceRefresh to CacheableItem.getData along with the API
 * fetch. A patch is written to the stored copy before the request is sent and rolled back on
 * Failure. The patched and rolled-back values are written straight into root.data by
 * storePreferences rather than through withAccount's update lambda.
 */
package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.customer

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.data
import com.seldavan.enecoapp.shared.common.model.PreferencesModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import kotlin.time.Duration.Companion.days

/**
 * retrieve & patch Preferences data
 */
class PreferencesCyriTiaModelImpl(
    val root: CyriTiaAppModel
) : PreferencesModel {
    /**
     * The selected account's contact preferences, cached for one day in its AccountData.
     */
    override suspend fun getPreferences(
        forceRefresh: Boolean
    ): ApiResponse<Preferences> =
        root.withAccount("getPreferences", { accountId, accountData ->
            CacheableItem.getData(
                item = accountData.contactPreferences,
                expireTime = 1.days.inWholeMilliseconds,
                forceRefresh = forceRefresh,
                environment = root.api.environment,
            ) { root.api.getPreferences(accountId) }
        }) { responseData: CacheableItem<Preferences>, accountData: AccountData ->
            accountData.copy(contactPreferences = responseData)
        }.map { it.data }

    /**
     * The patch is applied to the stored preferences first and rolled back when the request fails.
     */
    override suspend fun patchPreferences(patch: Preferences):
            ApiResponse<NoData> =
        root.withAccount("patchPreferences", { accountId, accountData ->
            setPreferences(accountId, accountData, patch)
        }) { _: NoData, accountData: AccountData ->
            accountData
        }.map {
            // The update lambda above returns accountData unchanged because setPreferences already
            // stored the patched value, and the caller only gets a fresh NoData.
            NoData()
        }

    private suspend fun setPreferences(
        accountNumber: String,
        accountData: AccountData,
        preferences: Preferences,
    ): ApiResponse<NoData> {
        // A patch needs a base to apply to, so with no cached preferences nothing is stored or
        // sent and a Failure with code 1 is returned.
        val original = accountData.contactPreferences?.data
            ?: return Failure.create(1, message = "No preferences present")

        // Stored before the request, so the cached preferences already hold the patched values
        // while the call is in flight.
        storePreferences(accountNumber, original.patch(preferences))

        // The request carries only the patch, not the merged result stored above.
        val response = root.api.setPreferences(accountNumber, preferences)
        if (response is Failure) {
            // Rolls back from what is stored now, passing the pre-patch original; if nothing is
            // stored anymore, no rollback happens.
            val originalStored = root.data?.accountData?.get(accountNumber)?.contactPreferences?.data
            if (originalStored != null) {
                storePreferences(accountNumber, originalStored.rollback(preferences, original))
            }
        }
        return response
    }

    /**
     * Rebuilds the account map with a copy of this account's data whose cached item holds the new
     * preferences. It returns without change when root.data or the account's entry is missing. It
     * also keeps contactPreferences null if it was null.
     */
    private fun storePreferences(accountNumber: String, preferences: Preferences) {
        val accounts = root.data?.accountData?.toMutableMap() ?: return
        val accountData = accounts[accountNumber] ?: return
        accounts[accountNumber] = accountData.copy(contactPreferences = accountData.contactPreferences?.copy(preferences))
        root.data = root.data?.copy(accountData = accounts)
    }
}
