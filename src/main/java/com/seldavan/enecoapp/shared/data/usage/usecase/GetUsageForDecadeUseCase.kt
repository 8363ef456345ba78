/*
 * Declares a single-method contract mapping an Int startYear to an f_2 of CommonDataContainer of
 * Usage.
 */
package com.seldavan.enecoapp.shared.data.usage.usecase

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import dj.f_2

fun interface GetUsageForDecadeUseCase {
    fun execute(startYear: Int): f_2<CommonDataContainer<Usage>>
}
