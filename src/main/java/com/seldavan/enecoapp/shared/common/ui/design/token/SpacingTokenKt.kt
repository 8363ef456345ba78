/*
 * Reads the Int for a spacing token from appStyling's spacing provider.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling

val SpacingToken.value: Int
    get() = appStyling.spacingProvider.spacing(this)
