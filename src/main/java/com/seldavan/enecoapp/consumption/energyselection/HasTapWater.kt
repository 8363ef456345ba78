/*
 * True exactly when the usage carries a tap water part, that is, when it is non-null.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object HasTapWater : Function1<Usage, Boolean> {
    override fun invoke(usage: Usage): Boolean = usage.tapWater != null
}
