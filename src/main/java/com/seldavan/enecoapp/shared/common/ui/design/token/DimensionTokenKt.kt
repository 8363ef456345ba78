/*
 * Resolves a DimensionToken to a Dimension through appStyling's dimension provider on every
 * access.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.style.Dimension

val DimensionToken.value: Dimension
    get() = appStyling.dimensionProvider.dimension(this)
