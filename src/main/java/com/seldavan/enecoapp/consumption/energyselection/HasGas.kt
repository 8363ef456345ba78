package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

/**
 * True only when the usage carries a gas block, whatever its contents.
 */
object HasGas : Function1<Usage, Boolean> {
    override fun invoke(p1: Usage): Boolean = p1.gas != null
}
