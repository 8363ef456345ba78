/*
 * Declares reading, clearing and editing of one cached MitaNexOffer; the read returns a Flow of
 * CommonDataContainer and can force a refresh.
 */
package com.seldavan.enecoapp.shared.repository.happypoweroffer

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface MitaNexRepository {
    fun getMitaNexOffer(forceRefresh: Boolean): Flow<CommonDataContainer<MitaNexOffer>>
    suspend fun saveMitaNexServiceProductInsightsEnabled(value: Boolean)
    suspend fun clearMitaNexOffer()
}
