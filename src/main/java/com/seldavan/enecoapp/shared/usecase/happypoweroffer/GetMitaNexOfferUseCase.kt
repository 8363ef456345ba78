/*
 * Declares a flow of MitaNex offer results wrapped in CommonDataContainer, with a forceRefresh
 * flag that the caller sets on each request.
 */
package com.seldavan.enecoapp.shared.usecase.happypoweroffer

import com.seldavan.enecoapp.shared.core.model.happypoweroffer.MitaNexOffer
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

interface GetMitaNexOfferUseCase {
    fun execute(forceRefresh: Boolean): Flow<CommonDataContainer<MitaNexOffer>>
}
