/*
 * Resolves an ElevationToken to an ElevationStyle from appStyling's elevation provider each time
 * it is read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.ElevationStyle

val ElevationToken.style: ElevationStyle
    get() = appStyling.elevationProvider.elevationStyle(this)
