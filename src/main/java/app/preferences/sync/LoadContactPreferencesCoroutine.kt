/*
 * Fetches an account's contact preferences by passing the copy held in the account data, a one-day
 * expiry, the cache flag and the API environment to CacheableItem.getData, along with a lambda
 * that requests them from the API by account number.
 */
package app.preferences.sync

import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.domain.cache.CacheableItem
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.customer.PreferencesCyriTiaModelImpl
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences
import durations.DurationFactory
import timing.TimeUnits
import timing.Timestamps

suspend fun loadContactPreferences(
    accountNumber: String,
    accountData: AccountData,
    useCache: Boolean,
    model: PreferencesCyriTiaModelImpl
): Preferences? {
    val contactPreferences = accountData.contactPreferences
    // Cached preferences stay valid for one day
    val expiry = Timestamps.toLong(DurationFactory.of(1, TimeUnits.DAYS))

    return CacheableItem.getData(
        item = contactPreferences,
        expiry = expiry,
        useCache = useCache,
        environment = model.root.api.environment
    ) {
        // The network request happens only if CacheableItem.getData invokes this lambda.
        model.root.api.getPreferences(accountNumber)
    }
}
