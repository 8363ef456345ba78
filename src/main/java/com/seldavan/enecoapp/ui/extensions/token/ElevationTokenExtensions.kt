/*
 * Gives an ElevationToken's elevation value from appStyling's elevation provider.
 */
package com.seldavan.enecoapp.ui.extensions.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.token.ElevationToken

val ElevationToken.dp
    get() =
        appStyling.elevationProvider.elevationStyle(this).elevation
