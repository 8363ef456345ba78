/*
 * True only when the usage's gas part is non-null, false when absent.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object HasGas : Function1<Usage, Boolean> {
    override fun invoke(usage: Usage): Boolean = usage.gas != null
}
