/*
 * Resolves an indicator status to its style through appStyling's component style provider,
 * recomputed on every read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.IndicatorDefinition

val IndicatorToken.style: IndicatorDefinition.Style
    get() = appStyling.componentStyleProvider.indicatorStyleProvider.style(this)
