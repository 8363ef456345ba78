/*
 * Maps a number circle token to its style via the number circle provider held by appStyling.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.NumberCircleDefinition

val NumberCircleToken.style: NumberCircleDefinition.Style
    get() = appStyling.numberCircleStyleProvider.style(this)
