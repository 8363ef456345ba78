/*
 * Declares fetching VelmeTor data as a flow of CommonDataContainer values, with an option to force
 * a refresh.
 */
package com.seldavan.enecoapp.shared.usecase.invoices

import com.seldavan.enecoapp.shared.core.model.velmetor.VelmeTor
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

import kotlinx.coroutines.flow.Flow

interface GetVelmeTorUseCase {
    fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<VelmeTor>>
}
