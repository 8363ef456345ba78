package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.preferences.Preferences

@Ze.c_2
interface PreferencesModel {
    @Ze.c_2
    suspend fun getPreferences(forceRefresh: Boolean): Result<Preferences>

    @Ze.c_2
    suspend fun patchPreferences(patch: Preferences): Result<Unit>
}
