package com.seldavan.enecoapp.consumption.informationcard

import androidx.annotation.StringRes
import com.seldavan.enecoapp.R

/**
 * The switch the usage information card can show for an energy type, with its label.
 */
enum class ActiveToggle(@StringRes val label: Int) {
    SOLAR_INSIGHT(R.string.l_usage_solar_insight_label),
    HEATPUMP_SIMULATION(R.string.l_usage_heatpump_simulation_toggle),
}
