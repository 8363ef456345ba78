package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences

@androidx.annotation.Keep
interface PreferencesModel {
    @androidx.annotation.Keep
    suspend fun getPreferences(forceRefresh: Boolean): Result<Preferences>

    @androidx.annotation.Keep
    suspend fun patchPreferences(patch: Preferences): Result<Unit>
}
