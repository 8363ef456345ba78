/*
 * Resolves an icon button token to its style through appStyling's component style provider on each
 * read.
 */
package com.seldavan.enecoapp.shared.common.ui.design.token

import com.seldavan.enecoapp.shared.common.appStyling
import com.seldavan.enecoapp.shared.common.ui.design.component.IconButtonDefinition

val IconButtonToken.style: IconButtonDefinition.Style
    get() = appStyling.componentStyleProvider.iconButtonStyleProvider.iconButtonStyle(token = this)
