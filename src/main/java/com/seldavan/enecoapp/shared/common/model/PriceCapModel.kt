package com.seldavan.enecoapp.shared.common.model

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.pricecap.TalnoRia
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface PriceCapModel {
    /**
     * The price cap of the selected account, through the account's cache.
     */
    fun talnoRia(forceRefresh: Boolean): Flow<CommonDataContainer<TalnoRia?>>

    fun refresh()
}
