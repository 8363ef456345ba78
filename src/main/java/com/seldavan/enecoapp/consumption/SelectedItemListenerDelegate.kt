/*
 * Merges two optional selection callbacks into one fanOut callback that passes the same usage,
 * period and energy type to both.
 */
package com.seldavan.enecoapp.consumption

import com.seldavan.enecoapp.consumption.energyselection.UsageEnergyType
import com.seldavan.enecoapp.consumption.periodselection.UsagePeriod
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.usage.Usage

class SelectedItemListenerDelegate(
    private var original: ((Usage, UsagePeriod, UsageEnergyType) -> Unit)? = null,
    private var delegate: ((Usage, UsagePeriod, UsageEnergyType) -> Unit)? = null
) {

    var fanOut: ((Usage, UsagePeriod, UsageEnergyType) -> Unit)

    init {

        // The delegate runs first, then the original, and a null one is skipped.
        fanOut =  { usage, period, usageEnergyType ->
            delegate?.invoke(usage, period, usageEnergyType)
            original?.invoke(usage, period, usageEnergyType)
        }
    }
}
