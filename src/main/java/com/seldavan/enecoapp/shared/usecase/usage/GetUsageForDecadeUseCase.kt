package com.seldavan.enecoapp.shared.usecase.usage

import kotlinx.coroutines.flow.Flow

/**
 * Returns usage for ten years starting at startYear.
 */
fun interface GetUsageForDecadeUseCase {

    fun execute(startYear: Int): Flow
}
