package com.seldavan.enecoapp.shared.usecase.advice

import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

/**
 * Records whether the advice identified by adviceId was useful.
 */
interface SaveUsefulAdviceUseCase {

    fun execute(adviceId: Int, useful: Boolean): Flow<CommonDataContainer<AdviceResponse?>>
}
