/*
 * Maps a price info table token to its style through the provider nested in appStyling's component
 * style provider, queried again on every read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.PriceInfoTableDefinition

val PriceInfoTableToken.style: PriceInfoTableDefinition.Style
    get() = appStyling.componentStyleProvider.priceInfoTableStyleProvider.style(this)
