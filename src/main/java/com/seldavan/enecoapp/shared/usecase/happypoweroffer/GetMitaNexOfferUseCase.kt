package com.seldavan.enecoapp.shared.usecase.happypoweroffer

import kotlinx.coroutines.flow.Flow

/**
 * Contract returning the offer as an untyped flow.
 */
interface GetMitaNexOfferUseCase {
    fun execute(forceRefresh: Boolean): Flow<*>
}
