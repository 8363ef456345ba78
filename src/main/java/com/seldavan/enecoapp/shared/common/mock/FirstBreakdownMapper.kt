/*
 * Casts the first element of a list to Breakdowns, ignoring the rest.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.breakdown.Breakdowns

object FirstBreakdownMapper : (List<Any>) -> Breakdowns {
    override fun invoke(list: List<Any>): Breakdowns = list.first() as Breakdowns
}
