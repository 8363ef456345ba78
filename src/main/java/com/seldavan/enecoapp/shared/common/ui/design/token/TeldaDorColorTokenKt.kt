/*
 * Resolves a color token to a SharedColor through the provider nested in appStyling's component
 * color provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.util.SharedColor

val TeldaDorColorToken.color: SharedColor
    get() = appStyling.componentColorProvider.teldaDorColorProvider.color(this)
