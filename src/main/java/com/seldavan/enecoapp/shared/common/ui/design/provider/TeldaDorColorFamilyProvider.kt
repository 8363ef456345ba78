package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorModeColorToken
import org.koin.core.component.KoinComponent

/**
 * Lookup runs in two steps: family() turns a family token into a mode color token, then color()
 * resolves that to a TeldaDorColorFamily.
 */
interface TeldaDorColorFamilyProvider : KoinComponent {
    fun color(token: TeldaDorModeColorToken): TeldaDorColorFamily

    fun family(token: TeldaDorColorFamilyToken): TeldaDorModeColorToken
}
