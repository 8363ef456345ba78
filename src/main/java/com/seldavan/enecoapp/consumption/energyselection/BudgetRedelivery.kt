/*
 * Yields null for any Usage; the Nothing? return type allows no other value.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object BudgetRedelivery: Function1<Usage, Nothing?> {
    override fun invoke(usage: Usage): Nothing? = null
}
