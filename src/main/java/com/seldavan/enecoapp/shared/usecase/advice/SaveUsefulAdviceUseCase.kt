package com.seldavan.enecoapp.shared.usecase.advice

import kotlinx.coroutines.flow.Flow

/**
 * Records whether the advice identified by adviceId was useful.
 */
interface SaveUsefulAdviceUseCase {

    fun execute(adviceId: Int, useful: Boolean): Flow<XResult<AdviceResponse?>>
}
