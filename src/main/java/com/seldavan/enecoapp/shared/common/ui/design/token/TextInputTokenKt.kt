/*
 * Maps a text input token to its style via appStyling's text input style provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.TextInput

val TextInputToken.style: TextInput.Style
    get() = appStyling.textInputStyleProvider.style(this)
