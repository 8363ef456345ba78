/*
 * Declares a flow of containers telling whether an offer exists.
 */
package com.seldavan.enecoapp.shared.data.products.usecase

import com.seldavan.enecoapp.shared.data.CommonDataContainer
import dj.Flow

interface HasContractExtensionOfferUseCase {

    fun execute(): Flow<CommonDataContainer<Boolean>>
}
