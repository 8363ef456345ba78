/*
 * Resolves a TeldaDorColorToken directly to a SharedColor, with no intermediate family step;
 * implementations are KoinComponents.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.TeldaDorColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import org.koin.core.component.KoinComponent

interface TeldaDorColorProvider : KoinComponent {
    fun color(token: TeldaDorColorToken): SharedColor
}
