/*
 * Changes an account's contact preferences optimistically. setPreferences patches the stored copy
 * and writes it through storePreferences before calling the API, then rolls it back if the call
 * fails. storePreferences replaces one account entry in a copy of the account map and writes the
 * whole model data back.
 */
package app.preferences.sync

import collections.RealmMapFactory
import com.seldavan.enecoapp.shared.common.domain.AccountData
import com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.customer.PreferencesCyriTiaModelImpl
import com.seldavan.enecoapp.shared.common.model.getData
import com.seldavan.enecoapp.shared.common.model.setData
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.Failure
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences

fun storePreferences(
    model: PreferencesCyriTiaModelImpl,
    accountNumber: String,
    preferences: Preferences
) {
    val modelData = model.root.getData()
    val accounts = modelData?.accountData?.let { RealmMapFactory.mutableCopyOf(it) }
    val accountData = accounts?.get(accountNumber)
    // An unknown account number leaves the model unchanged.
    if (accountData != null) {
        // Without existing contact preferences this stays null, so the account keeps none.
        val preferencesData = accountData.contactPreferences?.copy(preferences)
        val updatedAccountData = accountData.copy(contactPreferences = preferencesData)
        accounts?.put(accountNumber, updatedAccountData)
        model.root.setData(model.root.getData()?.copy(accountData = accounts))
    }
}

suspend fun setPreferences(
    accountNumber: String,
    accountData: AccountData,
    preferences: Preferences,
    model: PreferencesCyriTiaModelImpl
): ApiResponse {
    val contactPreferencesWithData = accountData.contactPreferences
        ?: return Failure.create(1, message = "No preferences present")
    val original = contactPreferencesWithData.data ?: return Failure.create(
        1,
        message = "No preferences present"
    )

    // Apply the change locally first, then roll it back if the request fails
    val patched = original.patch(preferences)
    storePreferences(model, accountNumber, patched)

    val response = model.root.api.setPreferences(accountNumber, preferences)
    if (response is Failure) {
        // Rollback starts from the preferences as currently stored, not the local patched value.
        val originalStored = model.root.getData()?.accountData
            ?.let { RealmMapFactory.mutableCopyOf(it) }
            ?.get(accountNumber)
            ?.contactPreferences?.data
        if (originalStored != null) {
            storePreferences(model, accountNumber, originalStored.rollback(preferences, original))
        }
    }

    // The API response is returned either way.
    return response
}
