/*
 * Turns optional color family names into tokens, and resolves those tokens to color families
 * through appStyling's component color provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TeldaDorColorFamily
import com.seldavan.enecoapp.shared.common.ui.design.provider.colorFamily

enum class TeldaDorColorFamilyToken {
    UNKNOWN,
    GREEN,
    ORANGE,
    PURPLE,
    RED;

    companion object {
        /**
         * Compares each constant with the upper-cased name, so "green" gives GREEN, while null or
         * "blue" matches nothing and falls back to UNKNOWN.
         */
        fun token(name: String?) = values().find {
            it.name == name?.uppercase()
        } ?: UNKNOWN

        /**
         * Never fails on an unknown name, because token() has already turned it into UNKNOWN.
         */
        fun colorFamily(name: String?): TeldaDorColorFamily =
            appStyling.componentColorProvider.teldaDorColorFamilyProvider.colorFamily(token(name))
    }

}
