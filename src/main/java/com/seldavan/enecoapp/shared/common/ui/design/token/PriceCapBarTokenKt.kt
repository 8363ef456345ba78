/*
 * Maps a price cap bar token to its style by asking appStyling's price cap bar provider each time
 * it is read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceCapBarDefinition

val PriceCapBarToken.style: PriceCapBarDefinition.Style
    get() = appStyling.priceCapBarStyleProvider.priceCapBarStyle(this)
