/*
 * Declares reading and patching user Preferences. @Keep on the interface and on both methods stops
 * code shrinking from removing or renaming them.
 */
package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.api.client.ApiResponse
import com.seldavan.enecoapp.shared.networkcore.api.client.NoData
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences

@androidx.annotation.Keep
interface PreferencesModel {
    @androidx.annotation.Keep
    suspend fun getPreferences(forceRefresh: Boolean): ApiResponse<Preferences>

    @androidx.annotation.Keep
    suspend fun patchPreferences(patch: Preferences): ApiResponse<NoData>
}
