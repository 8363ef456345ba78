/*
 * Picks the thermostat color: holiday mode gets its own mode color, and otherwise the color comes
 * from the family of the preset that currently drives the set point, through the app styling's
 * color family provider.
 */
package com.seldavan.enecoapp.shared.common.viewmodel.teldador

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorModeColorToken
import com.seldavan.enecoapp.shared.networkcore.legacy.domain.teldador.TeldaDorConfiguration
import com.seldavan.enecoapp.shared.repository.CommonDataContainer

internal suspend fun teldaDorColorCoroutine(container: CommonDataContainer<TeldaDorConfiguration>, holidayMode: Boolean) = with(appStyling.componentColorProvider.teldaDorColorFamilyProvider) {
    val modeToken = if (holidayMode) {
        TeldaDorModeColorToken.HOLIDAY_MODE
    } else {
        val data = container.actualOrStaleData
        // This is null when there is no data or no preset id matches, and the null is then passed
        // on to token.
        val setPointValue = data?.preSettings?.firstOrNull { it.id == data.setPointValuePreSettingId }
        val token = TeldaDorColorFamilyToken.token(setPointValue?.colorFamily)

        family(token = token)
    }
    color(modeToken)
}
