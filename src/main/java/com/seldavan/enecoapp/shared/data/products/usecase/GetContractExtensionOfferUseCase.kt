/*
 * Declares a flow of data containers, each holding one product offer or null when none matches.
 */
package com.seldavan.enecoapp.shared.data.products.usecase

import com.seldavan.enecoapp.shared.core.model.products.ProductOffer
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import dj.Flow

interface GetContractExtensionOfferUseCase {

    fun execute(): Flow<CommonDataContainer<ProductOffer?>>
}
