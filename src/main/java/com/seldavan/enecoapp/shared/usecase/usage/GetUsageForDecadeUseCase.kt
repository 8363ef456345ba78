/*
 * Contract mapping a starting year to a flow of usage results for a span of years, implementable
 * as a lambda.
 */
package com.seldavan.enecoapp.shared.usecase.usage

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow

fun interface GetUsageForDecadeUseCase {

    fun execute(startYear: Int): Flow<CommonDataContainer<Usage>>
}
