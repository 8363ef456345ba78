/*
 * Looks up a preset by id in a configuration and yields its temperature; the first preset with
 * that id wins, and null comes back when none matches.
 */
package com.seldavan.enecoapp.shared.common.mock

import com.seldavan.enecoapp.shared.networkcore.legacy.domain.common.DecimalAmount
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration

class PreSettingTemperatureFinder(
    private val presetId: Int,
) : (TeldaDorConfiguration) -> DecimalAmount? {
        override fun invoke(configuration: TeldaDorConfiguration): DecimalAmount? =
            configuration.preSettings.firstOrNull { it.id == presetId }?.temperature
}
