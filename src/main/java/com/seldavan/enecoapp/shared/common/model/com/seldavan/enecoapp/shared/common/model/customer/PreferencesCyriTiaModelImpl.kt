package com.seldavan.enecoapp.shared.common.model.com.seldavan.enecoapp.shared.common.model.customer

import com.seldavan.enecoapp.shared.common.model.CyriTiaAppModel
import com.seldavan.enecoapp.shared.common.model.PreferencesModel
import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.api.client.map
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences

/**
 * retrieve & patch Preferences data
 */
class PreferencesCyriTiaModelImpl(
    val root: CyriTiaAppModel
) : PreferencesModel {
    /**
     * Fetched preferences are written into the account data as preferencesData, and callers get
     * only the inner data of the response.
     */
    override suspend fun getPreferences(
        forceRefresh: Boolean
    ): ApiResponse<Preferences> =
        root.withAccount("getPreferences", {
            root.cyriTiaClient.accountClient.getPreferences(forceRefresh)
        }) { responseData, accountData ->
            accountData.copy(preferencesData = responseData)
        }.map { it.data }

    /**
     * The stored preferencesData is left untouched after a patch, so it keeps the values from
     * before until the next getPreferences call.
     */
    override suspend fun patchPreferences(patch: Preferences):
            ApiResponse<NoData> =
        root.withAccount("patchPreferences", {
            root.cyriTiaClient.accountClient.patchPreferences(patch)
        }) { responseData, accountData ->
            // the patch response carries no data, so the stored account data stays as it is
            accountData
        }.map {
            // Any successful response becomes an empty NoData, and the response body is dropped.
            NoData()
        }
}
