/*
 * Looks up the temperature of the preset whose id matches. The first match wins, and the result is
 * null when no preset matches.
 */
package com.seldavan.enecoapp.shared.network.mock

import com.seldavan.enecoapp.shared.network.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.network.domain.teldador.TeldaDorConfiguration

private class PreSettingTemperature(private val id: Int) : (TeldaDorConfiguration) -> DecimalAmount? {
    override fun invoke(configuration: TeldaDorConfiguration) = configuration.preSettings.firstOrNull { it.id == id }?.temperature
}
