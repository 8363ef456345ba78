/*
 * Declares a single-method contract taking a java.time.Month and an Int year and returning an f_2
 * of CommonDataContainer of Usage.
 */
package com.seldavan.enecoapp.shared.data.usage.usecase

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import dj.f_2
import java.time.Month

fun interface GetUsageForMonthUseCase {
    fun execute(month: Month, year: Int): f_2<CommonDataContainer<Usage>>
}
