/*
 * Declares a single-method contract mapping an Int year to an f_2 of CommonDataContainer of Usage;
 * a lambda can implement it.
 */
package com.seldavan.enecoapp.shared.data.usage.usecase

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import dj.f_2

fun interface GetUsageForYearByMonthUseCase {
    fun execute(year: Int): f_2<CommonDataContainer<Usage>>
}
