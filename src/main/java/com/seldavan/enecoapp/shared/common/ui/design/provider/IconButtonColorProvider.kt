/*
 * Turns an IconButtonColorToken into a concrete SharedColor, so callers name a token and get a
 * color back.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.IconButtonColorToken
import com.seldavan.enecoapp.shared.common.util.SharedColor
import org.koin.core.component.KoinComponent

interface IconButtonColorProvider : KoinComponent {
    fun color(token: IconButtonColorToken): SharedColor
}
