/*
 * Declares a single-method contract that takes a p_2 and returns an f_2 of CommonDataContainer of
 * Usage; a lambda can implement it.
 */
package com.seldavan.enecoapp.shared.data.usage.usecase

import com.seldavan.enecoapp.shared.core.model.usage.Usage
import com.seldavan.enecoapp.shared.data.CommonDataContainer
import dj.f_2
import mj.p_2

fun interface GetUsageForWeekUseCase {
    fun execute(date: p_2): f_2<CommonDataContainer<Usage>>
}
