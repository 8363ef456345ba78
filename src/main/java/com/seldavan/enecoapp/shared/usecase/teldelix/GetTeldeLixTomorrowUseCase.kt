/*
 * Contract for tomorrow's TeldeLix data as a container flow; forceRefresh has no default and must
 * be passed.
 */
package com.seldavan.enecoapp.shared.usecase.teldelix

import com.seldavan.enecoapp.shared.core.model.teldelix.TeldeLix
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetTeldeLixTomorrowUseCase {
    fun execute(
        forceRefresh: Boolean,
    ): Flow<CommonDataContainer<TeldeLix>>
}
