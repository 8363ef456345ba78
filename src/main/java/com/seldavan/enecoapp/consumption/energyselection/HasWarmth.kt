/*
 * True only when the usage's warmth part is non-null, false when absent.
 */
package com.seldavan.enecoapp.consumption.energyselection

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

object HasWarmth : Function1<Usage, Boolean> {
    override fun invoke(usage: Usage): Boolean = usage.warmth != null
}
