/*
 * Resolves a ButtonToken to its button style through the global appStyling component style
 * provider.
 */
package com.seldavan.enecoapp.ui.extensions.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ButtonToken

val ButtonToken.buttonStyle
    get() =
        appStyling.componentStyleProvider.buttonStyleProvider.buttonStyle(this)
