package com.seldavan.enecoapp.shared.common.model

import kotlinx.coroutines.flow.Flow

interface PriceCapModel {
    /**
     * Emits null when no usage cap information is available.
     */
    fun talnoRia(forceRefresh: Boolean): Flow<TalnoRiaInfo?>

    fun refresh()
}
