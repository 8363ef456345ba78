/*
 * Single-method contract that turns one calendar date into a flow of usage results wrapped in
 * CommonDataContainer; being a fun interface, it can be implemented by a lambda.
 */
package com.seldavan.enecoapp.shared.usecase.usage

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.repository.CommonDataContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

fun interface GetUsageForDayUseCase {

    fun execute(date: LocalDate): Flow<CommonDataContainer<Usage>>
}
