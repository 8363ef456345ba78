/*
 * Rejects every Usage unconditionally, returning false without looking at any of its data.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object NeverHasSolar : Function1<Usage, Boolean> {
    override fun invoke(usage: Usage): Boolean = false
}
