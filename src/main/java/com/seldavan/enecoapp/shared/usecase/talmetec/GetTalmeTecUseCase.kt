/*
 * Declares how callers read TalmeTec data as a flow of data containers, not forcing a refresh by
 * default.
 */
package com.seldavan.enecoapp.shared.usecase.talmetec

import com.seldavan.enecoapp.shared.core.model.talmetec.TalmeTec
import kotlinx.coroutines.flow.Flow

import com.seldavan.enecoapp.shared.repository.CommonDataContainer

interface GetTalmeTecUseCase {
    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<TalmeTec>>
}
