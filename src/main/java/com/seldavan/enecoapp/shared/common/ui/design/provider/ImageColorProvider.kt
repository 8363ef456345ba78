/*
 * Resolves an ImageColorToken to a LightAndDarkColor value rather than to a single SharedColor.
 */
package com.seldavan.enecoapp.shared.common.ui.design.provider

import com.seldavan.enecoapp.shared.common.ui.design.token.ImageColorToken
import com.seldavan.enecoapp.shared.common.util.LightAndDarkColor

interface ImageColorProvider {
    fun color(token: ImageColorToken): LightAndDarkColor
}
