/*
 * Turns a font token into its Text.Font by handing it to FontTokenMapper.
 */
package com.seldavan.enecoapp.ui

import com.seldavan.enecoapp.shared.common.ui.design.component.Text
import com.seldavan.enecoapp.shared.common.ui.design.token.FontToken

fun FontToken.toFont(): Text.Font = FontTokenMapper.toFont(this)
