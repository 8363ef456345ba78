/*
 * Resolves an icon button colour role to a SharedColor through appStyling on every access.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.util.SharedColor

val IconButtonColorToken.sharedColor: SharedColor
    get() = appStyling.componentColorProvider.iconButtonColorProvider.color(this)
