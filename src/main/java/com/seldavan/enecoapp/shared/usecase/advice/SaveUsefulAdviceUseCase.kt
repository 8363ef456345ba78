package com.seldavan.enecoapp.shared.usecase.advice

import Og.Flow2

/**
 * Records whether the advice identified by adviceId was useful.
 */
interface SaveUsefulAdviceUseCase {

    fun execute(adviceId: Int, useful: Boolean): Flow2<XResult<AdviceResponse?>>
}
