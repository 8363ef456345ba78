/*
 * Declares how ElmeVel data is fetched as a flow of CommonDataContainer values, with an optional
 * forced refresh.
 */
package com.seldavan.enecoapp.shared.usecase.elmeVel

import com.seldavan.enecoapp.shared.core.model.elmeVel.ElmeVel
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetElmeVelUseCase {

    fun execute(forceRefresh: Boolean = false): Flow<CommonDataContainer<ElmeVel>>
}
