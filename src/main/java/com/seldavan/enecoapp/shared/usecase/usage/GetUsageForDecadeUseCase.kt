package com.seldavan.enecoapp.shared.usecase.usage

import Og.Flow2

/**
 * Returns usage for ten years starting at startYear.
 */
fun interface GetUsageForDecadeUseCase {

    fun execute(startYear: Int): Flow2
}
