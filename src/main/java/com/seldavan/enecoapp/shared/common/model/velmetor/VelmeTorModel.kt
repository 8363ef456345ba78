package com.seldavan.enecoapp.shared.common.model.velmetor

import androidx.annotation.Keep as c_2
import kotlinx.coroutines.flow.Flow

interface VelmeTorModel {

    fun getVelmeTor(forceRefresh: Boolean): Flow<*>

    @c_2
    suspend fun fetchVelmeTor(forceRefresh: Boolean): Any

    /**
     * Clears the stored overview, so the next fetch or get goes to the source.
     */
    fun invalidateVelmeTor()
}
