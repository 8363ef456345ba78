package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorFamilyToken
import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorModeColorToken

/**
 * Base implementation of [TeldaDorColorFamilyProvider].
 * It contains a mapping between [TeldaDorColorFamilyToken] and [TeldaDorModeColorToken] tokens. You can
 * override the [family] method if necessary.
 */
abstract class AbstractTeldaDorColorFamilyProvider : TeldaDorColorFamilyProvider {
    /**
     * The when has no else branch, so adding a TeldaDorColorFamilyToken value fails
     * compilation until it is mapped here. Each family maps to exactly one preset, and UNKNOWN
     * stays UNKNOWN rather than falling back to a preset.
     */
    override fun family(token: TeldaDorColorFamilyToken): TeldaDorModeColorToken = when (token) {
        TeldaDorColorFamilyToken.UNKNOWN -> TeldaDorModeColorToken.UNKNOWN
        TeldaDorColorFamilyToken.ORANGE -> TeldaDorModeColorToken.PRESET_1
        TeldaDorColorFamilyToken.PURPLE -> TeldaDorModeColorToken.PRESET_2
        TeldaDorColorFamilyToken.GREEN -> TeldaDorModeColorToken.PRESET_3
        TeldaDorColorFamilyToken.RED -> TeldaDorModeColorToken.PRESET_4
    }
}
